/*
 * Supplies a DialogAndSnackbarHelper to the gallery graph by passing the Context from the injected
 * provider into GalleryModule.provideCommon.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFactory implements Factory<DialogAndSnackbarHelper> {
  private final GalleryModule module;

  private final Provider<Context> context;

  public CommonFactory(GalleryModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // The Context is fetched on every call, and each call builds a new helper. If the module
    // returns null, checkNotNull throws a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideCommon(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(GalleryModule module, Provider<Context> context) {
    return new CommonFactory(module, context);
  }
}
