/*
 * Produces a CarouselFeedAdapter by reading a ScoutNavigator from the held provider and passing it
 * to MapsModule.provideCarouselFeedAdapter. The navigator is fetched again on each get(), and a
 * null adapter raises NullPointerException.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.maps.CarouselFeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapInteractorFactory implements Factory<CarouselFeedAdapter> {
  private final MapsModule module;

  /**
   * Source of the ScoutNavigator passed to the module, queried once per get().
   */
  private final Provider<ScoutNavigator> presenterProvider;

  public MapInteractorFactory(MapsModule module, Provider<ScoutNavigator> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<CarouselFeedAdapter> create(MapsModule module,
      Provider<ScoutNavigator> presenterProvider) {
    return new MapInteractorFactory(module, presenterProvider);
  }

  @Override
  public CarouselFeedAdapter get() {
    CarouselFeedAdapter carouselFeedAdapter = module.provideCarouselFeedAdapter(presenterProvider.get());
    Preconditions.checkNotNull(carouselFeedAdapter,
        "Cannot return null from a non-@Nullable @Provides method");
    return carouselFeedAdapter;
  }
}
