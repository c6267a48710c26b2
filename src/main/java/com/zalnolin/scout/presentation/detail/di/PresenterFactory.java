/*
 * Dagger factory that assembles a SelectTypePresenter from two dependencies supplied by providers:
 * the feed-item checker and the bottom sheet view. Nothing is resolved at construction; get() asks
 * both providers, passes the results to ScreenModule.providePresenter and rejects a null result.
 */
package com.zalnolin.scout.presentation.detail.di;

import com.zalnolin.scout.presentation.selecttype.CanUserCreateFeedItemChecker;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheetView;
import com.zalnolin.scout.presentation.selecttype.SelectTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SelectTypePresenter> {
  private final ScreenModule module;

  private final Provider<CanUserCreateFeedItemChecker> modelProvider;

  private final Provider<SelectTypeBottomSheetView> adapterProvider;

  public PresenterFactory(
      ScreenModule module,
      Provider<CanUserCreateFeedItemChecker> modelProvider,
      Provider<SelectTypeBottomSheetView> adapterProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static Factory<SelectTypePresenter> create(
      ScreenModule module,
      Provider<CanUserCreateFeedItemChecker> modelProvider,
      Provider<SelectTypeBottomSheetView> adapterProvider) {
    return new PresenterFactory(module, modelProvider, adapterProvider);
  }

  @Override
  public SelectTypePresenter get() {
    // Argument order is model first and view second, matching providePresenter. ScreenComponent
    // hands this factory DoubleCheck-wrapped providers, so the view passed here is the same
    // instance that is later set on the sheet.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
