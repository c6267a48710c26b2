package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import d.a.b_2;
import d.a.c_2;

/**
 * Returns the module's activity on every get(). It holds nothing else.
 */
public final class ContextFactory implements b_2<Context> {
   private final CreateSelectAudienceModule module;

   public ContextFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static b_2<Context> create(CreateSelectAudienceModule module) {
      return new ContextFactory(module);
   }

   @Override
   public Context get() {
      Context context = this.module.provideContext();
      c_2.b(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
