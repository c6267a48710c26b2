/*
 * Dagger factory for ReportContentPresenter, combining the MoreActionsView and ShareHelper
 * providers through ShareModule.provideSharePresenter.
 */
package com.zalnolin.scout.presentation.share.di;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.report.MoreActionsView;
import com.zalnolin.scout.presentation.report.ReportContentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<ReportContentPresenter> {
  private final ShareModule module;

  private final Provider<MoreActionsView> shareModelProvider;

  private final Provider<ShareHelper> shareActionProvider;

  public SharePresenterFactory(ShareModule module,
      Provider<MoreActionsView> shareModelProvider,
      Provider<ShareHelper> shareActionProvider) {
    this.module = module;
    this.shareModelProvider = shareModelProvider;
    this.shareActionProvider = shareActionProvider;
  }

  @Override
  public ReportContentPresenter get() {
    // Both providers are resolved on every get(). In ShareComponent they are DoubleCheck-cached,
    // so the same view and helper are reused. A null presenter from the module throws.
    return Preconditions.checkNotNull(
        module.provideSharePresenter(shareModelProvider.get(), shareActionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContentPresenter> create(ShareModule module,
      Provider<MoreActionsView> shareModelProvider,
      Provider<ShareHelper> shareActionProvider) {
    return new SharePresenterFactory(module, shareModelProvider, shareActionProvider);
  }
}
