/*
 * Builds the PhotoPreviewPresenter from three providers: the view, the parcel packer and the share
 * helper. Each get resolves all three before calling the module, so an exception in any
 * dependency, such as a NullPointerException from its null check, propagates out of here and no
 * presenter is made. In the component each provider is cached, so the presenter shares its view
 * with the activity.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewPresenter;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory<PhotoPreviewPresenter> {
  private final PhotoPreviewModule module;

  private final Provider<PhotoPreviewView> photoPreviewViewProvider;

  private final Provider<PhotoParcelPacker> photoParcelPackerProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  public ViewFactory(
      PhotoPreviewModule module,
      Provider<PhotoPreviewView> photoPreviewViewProvider,
      Provider<PhotoParcelPacker> photoParcelPackerProvider,
      Provider<ShareHelper> shareHelperProvider) {
    this.module = module;
    this.photoPreviewViewProvider = photoPreviewViewProvider;
    this.photoParcelPackerProvider = photoParcelPackerProvider;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public PhotoPreviewPresenter get() {
    // Arguments are evaluated left to right, so the view chain of calculator, adapter and view is
    // built before the packer, and the packer before the context, formatter and share helper.
    PhotoPreviewPresenter provided =
        module.providePresenter(
            photoPreviewViewProvider.get(),
            photoParcelPackerProvider.get(),
            shareHelperProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PhotoPreviewPresenter> create(
      PhotoPreviewModule module,
      Provider<PhotoPreviewView> photoPreviewViewProvider,
      Provider<PhotoParcelPacker> photoParcelPackerProvider,
      Provider<ShareHelper> shareHelperProvider) {
    return new ViewFactory(
        module, photoPreviewViewProvider, photoParcelPackerProvider, shareHelperProvider);
  }
}
