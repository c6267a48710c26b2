/*
 * Dagger factory that builds the bottom sheet's view object by calling
 * ScreenModule.provideAdapter() on each get(). A null result is rejected with a
 * NullPointerException, and ScreenComponent wraps this factory in DoubleCheck so one instance is
 * reused.
 */
package com.zalnolin.scout.presentation.detail.di;

import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<SelectTypeBottomSheetView> {
  private final ScreenModule module;

  public AdapterFactory(ScreenModule module) {
    this.module = module;
  }

  public static Factory<SelectTypeBottomSheetView> create(ScreenModule module) {
    return new AdapterFactory(module);
  }

  @Override
  public SelectTypeBottomSheetView get() {
    return Preconditions.checkNotNull(module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
