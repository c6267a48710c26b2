package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.data.api.RecordStore;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

/**
 * Each get() asks for a Context and a JsonConverter and passes both to
 * ProviderModule.provideRecordStore. The context is asked first.
 */
public final class DatabaseFactory implements d.a.b_2<RecordStore> {
  private final ProviderModule module;
  private final f.a.a_2<Context> contextProvider;
  private final f.a.a_2<JsonConverter> converterProvider;

  public DatabaseFactory(ProviderModule module, f.a.a_2<Context> contextProvider,
      f.a.a_2<JsonConverter> converterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecordStore get() {
    // A new call reaches the module on every get(), so any sharing of the RecordStore has to
    // happen outside this factory.
    return d.a.c_2.b(module.provideRecordStore(contextProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<RecordStore> create(ProviderModule module,
      f.a.a_2<Context> contextProvider, f.a.a_2<JsonConverter> converterProvider) {
    return new DatabaseFactory(module, contextProvider, converterProvider);
  }
}
