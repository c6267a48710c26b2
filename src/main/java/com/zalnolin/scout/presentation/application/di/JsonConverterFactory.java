package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

/**
 * Calls ProviderModule.provideJsonConverter on every get(); this factory keeps no copy of the
 * result.
 */
public final class JsonConverterFactory implements d.a.b_2<JsonConverter> {
  private final ProviderModule module;

  public JsonConverterFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public JsonConverter get() {
    return d.a.c_2.b(module.provideJsonConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<JsonConverter> create(ProviderModule module) {
    return new JsonConverterFactory(module);
  }
}
