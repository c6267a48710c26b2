package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

/**
 * Returns AndroidModule.provideContext on every get(), which is always the ScoutApplication
 * instance.
 */
public final class ContextFactory implements d.a.b_2<Context> {
  private final AndroidModule module;

  public ContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return d.a.c_2.b(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<Context> create(AndroidModule module) {
    return new ContextFactory(module);
  }
}
