/*
 * Dagger factory that yields the module's context, which is the screen's activity. get throws
 * NullPointerException with the given message if the module ever returns null. create is only a
 * static way to build the factory.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
   private final CreateSelectAudienceModule module;

   public ContextFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static Factory<Context> create(CreateSelectAudienceModule module) {
      return new ContextFactory(module);
   }

   @Override
   public Context get() {
      Context context = this.module.provideContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
