package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GalleryAdapter from a ScoutNavigator and a PhotoParcelPacker. Each
 * get() pulls both from their providers, passes them to DetailsViewModule.provideGalleryAdapter
 * and rejects a null result.
 */
public final class ProvideDetailsViewModelFactory implements Factory<GalleryAdapter> {
  private final DetailsViewModule module;
  private final Provider<ScoutNavigator> navigationProvider;
  private final Provider<PhotoParcelPacker> photoParcelPackerProvider;

  public ProvideDetailsViewModelFactory(DetailsViewModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PhotoParcelPacker> photoParcelPackerProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.photoParcelPackerProvider = photoParcelPackerProvider;
  }

  @Override
  public GalleryAdapter get() {
    // The arguments go in the order navigator, then parcel packer, and both providers are queried
    // again on each call.
    GalleryAdapter provided = module.provideGalleryAdapter(navigationProvider.get(), photoParcelPackerProvider.get());
    // A null from the module becomes a NullPointerException instead of a null injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static constructor matching the public one, with the providers in the same order.
   */
  public static Factory<GalleryAdapter> create(DetailsViewModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<PhotoParcelPacker> photoParcelPackerProvider) {
    return new ProvideDetailsViewModelFactory(module, navigationProvider, photoParcelPackerProvider);
  }
}
