/*
 * Builds the PhotoPagerAdapter around a ZoomCalculator fetched from its provider on each get. In
 * the component that provider is cached, so repeated builds reuse one calculator, and the adapter
 * made here is passed on to build the PhotoPreviewView.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoPagerAdapter;
import com.zalnolin.scout.presentation.photo_preview.ZoomCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareStateFactory implements Factory<PhotoPagerAdapter> {
  private final PhotoPreviewModule module;

  private final Provider<ZoomCalculator> zoomCalculatorProvider;

  public ShareStateFactory(PhotoPreviewModule module, Provider<ZoomCalculator> zoomCalculatorProvider) {
    this.module = module;
    this.zoomCalculatorProvider = zoomCalculatorProvider;
  }

  @Override
  public PhotoPagerAdapter get() {
    // The calculator is requested only when the adapter is, so nothing beneath it is built until
    // the graph needs the adapter.
    PhotoPagerAdapter provided = module.provideStateView(zoomCalculatorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PhotoPagerAdapter> create(
      PhotoPreviewModule module, Provider<ZoomCalculator> zoomCalculatorProvider) {
    return new ShareStateFactory(module, zoomCalculatorProvider);
  }
}
