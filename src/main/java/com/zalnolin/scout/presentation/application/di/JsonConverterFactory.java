/*
 * A Dagger factory for JsonConverter that needs no inputs. Each get calls
 * ProviderModule.provideJsonConverter and rejects a null result with a NullPointerException.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

public final class JsonConverterFactory implements dagger.internal.Factory<JsonConverter> {
  private final ProviderModule module;

  public JsonConverterFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public JsonConverter get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideJsonConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<JsonConverter> create(ProviderModule module) {
    return new JsonConverterFactory(module);
  }
}
