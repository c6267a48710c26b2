package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DialogAndSnackbarHelper from CommentsModule.provideNavigator, which binds it to the
 * module's activity.
 */
public final class NavigatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final CommentsModule module;

  public NavigatorFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper instance = module.provideNavigator();
    // A null helper throws NullPointerException here.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(CommentsModule module) {
    return new NavigatorFactory(module);
  }
}
