/*
 * A Dagger factory for RecordStore. Each get takes a Context and a JsonConverter from their
 * providers and passes both to ProviderModule.provideRecordStore.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.data.api.RecordStore;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

public final class DatabaseFactory implements dagger.internal.Factory<RecordStore> {
  private final ProviderModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<JsonConverter> converterProvider;

  public DatabaseFactory(ProviderModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<JsonConverter> converterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecordStore get() {
    // Both providers are asked inside get, never in the constructor, so creating this factory
    // resolves nothing; a null RecordStore from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideRecordStore(contextProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same three arguments.
   */
  public static dagger.internal.Factory<RecordStore> create(ProviderModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<JsonConverter> converterProvider) {
    return new DatabaseFactory(module, contextProvider, converterProvider);
  }
}
