/*
 * Builds a MapsView by taking one instance from each of four providers (CarouselFeedAdapter,
 * SnapPositionNotifier, MapController, DialogAndSnackbarHelper) and handing them to
 * MapsModule.provideMapsView. The providers are stored at construction and only queried inside
 * get(), so dependencies are resolved per call rather than when the factory is built. A null from
 * the module is rejected with NullPointerException.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.decoration.SnapPositionNotifier;
import com.zalnolin.scout.presentation.maps.CarouselFeedAdapter;
import com.zalnolin.scout.presentation.maps.MapController;
import com.zalnolin.scout.presentation.maps.MapsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapControllerFactory implements Factory<MapsView> {
  private final MapsModule module;

  /**
   * Providers are held rather than instances, and each get() asks every provider again.
   */
  private final Provider<CarouselFeedAdapter> carouselFeedAdapterProvider;

  private final Provider<SnapPositionNotifier> snapPositionNotifierProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  public MapControllerFactory(MapsModule module,
      Provider<CarouselFeedAdapter> carouselFeedAdapterProvider,
      Provider<SnapPositionNotifier> snapPositionNotifierProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    this.module = module;
    this.carouselFeedAdapterProvider = carouselFeedAdapterProvider;
    this.snapPositionNotifierProvider = snapPositionNotifierProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  public static Factory<MapsView> create(MapsModule module,
      Provider<CarouselFeedAdapter> carouselFeedAdapterProvider,
      Provider<SnapPositionNotifier> snapPositionNotifierProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    return new MapControllerFactory(module, carouselFeedAdapterProvider, snapPositionNotifierProvider, mapControllerProvider, dialogAndSnackbarHelperProvider);
  }

  @Override
  public MapsView get() {
    // Java evaluates arguments left to right, so the providers are queried in the order adapter,
    // notifier, controller, helper before provideMapsView runs. A provider that throws stops the
    // call before the module is reached.
    MapsView mapsView = module.provideMapsView(carouselFeedAdapterProvider.get(), snapPositionNotifierProvider.get(), mapControllerProvider.get(), dialogAndSnackbarHelperProvider.get());
    Preconditions.checkNotNull(mapsView,
        "Cannot return null from a non-@Nullable @Provides method");
    return mapsView;
  }
}
