/*
 * Builds the PhotoPreviewView from the PhotoPagerAdapter its provider returns, and that provider
 * builds the ZoomCalculator first when nothing is cached yet. The resulting view is the one the
 * component both sets on the activity and hands to the presenter.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoPagerAdapter;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateFactory implements Factory<PhotoPreviewView> {
  private final PhotoPreviewModule module;

  private final Provider<PhotoPagerAdapter> photoPagerAdapterProvider;

  public StateFactory(
      PhotoPreviewModule module, Provider<PhotoPagerAdapter> photoPagerAdapterProvider) {
    this.module = module;
    this.photoPagerAdapterProvider = photoPagerAdapterProvider;
  }

  @Override
  public PhotoPreviewView get() {
    // For example, a first get on a new component runs ZoomCalculator, then PhotoPagerAdapter,
    // then PhotoPreviewView, in that order.
    PhotoPreviewView provided = module.provideShareState(photoPagerAdapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PhotoPreviewView> create(
      PhotoPreviewModule module, Provider<PhotoPagerAdapter> photoPagerAdapterProvider) {
    return new StateFactory(module, photoPagerAdapterProvider);
  }
}
