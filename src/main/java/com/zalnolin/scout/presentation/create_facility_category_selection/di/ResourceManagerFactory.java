/*
 * Turns the Context provider into a DialogAndSnackbarHelper through provideResourceManager and
 * checks that the result is not null.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceManagerFactory implements Factory<DialogAndSnackbarHelper> {
  private final CategorySelectionModule module;

  private final Provider<Context> context;

  public ResourceManagerFactory(CategorySelectionModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  /**
   * context.get() runs on each call. In the component it returns the cached activity, and the
   * outer DoubleCheck keeps this to one helper; unwrapped, every get would create another.
   */
  @Override
  public DialogAndSnackbarHelper get() {
    return Preconditions.checkNotNull(
        module.provideResourceManager(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAndSnackbarHelper> create(
      CategorySelectionModule module, Provider<Context> context) {
    return new ResourceManagerFactory(module, context);
  }
}
