package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

/**
 * Each get() asks for a Context and passes it to NetworkModule.provideHttpCache. That method
 * creates the cache directory if it is missing.
 */
public final class CacheFactory implements d.a.b_2<i.h_2> {
  private final NetworkModule module;
  private final f.a.a_2<Context> contextProvider;

  public CacheFactory(NetworkModule module, f.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public i.h_2 get() {
    return d.a.c_2.b(module.provideHttpCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<i.h_2> create(NetworkModule module, f.a.a_2<Context> contextProvider) {
    return new CacheFactory(module, contextProvider);
  }
}
