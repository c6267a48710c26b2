/*
 * Hands out dialog-and-snackbar helpers by calling the module's provideCommonNavigator on each
 * get(), which builds a new helper around the module's activity.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class CommonNavigatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final DetailsScoutNewsModule module;

  public CommonNavigatorFactory(DetailsScoutNewsModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(module.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(DetailsScoutNewsModule module) {
    return new CommonNavigatorFactory(module);
  }
}
