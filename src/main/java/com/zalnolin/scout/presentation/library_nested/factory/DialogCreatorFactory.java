/*
 * Dagger factory that builds the dialog and snackbar helper through the module, using the Context
 * from the given provider.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {
  private final LibraryNestedModule module;

  private final Provider<Context> contextProvider;

  public DialogCreatorFactory(LibraryNestedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Every get asks the context provider and the module again, so each call produces a new
    // helper; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.createDialogCreator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(LibraryNestedModule module,
      Provider<Context> contextProvider) {
    return new DialogCreatorFactory(module, contextProvider);
  }
}
