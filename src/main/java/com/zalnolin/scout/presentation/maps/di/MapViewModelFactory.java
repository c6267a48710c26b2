/*
 * Builds a MapsInteractor from four use cases: scout feed items, user status, RSVP to event and
 * optional location. get() pulls each one from its provider and passes them to
 * MapsModule.provideMapsInteractor in that order, then rejects a null result. The resulting type
 * is the first argument MapDelegateFactory needs when it assembles the presenter.
 */
package com.zalnolin.scout.presentation.maps.di;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.maps.MapsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapViewModelFactory implements Factory<MapsInteractor> {
  private final MapsModule module;

  /**
   * Each use case is held behind a Provider, so it is obtained only when get() runs, not when the
   * factory is created.
   */
  private final Provider<ScoutFeedItemsUseCase> scoutingUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<RsvpToEventUseCase> userRsvpsToEventUseCaseProvider;

  private final Provider<LocationOptionalUseCase> userLocationUseCaseProvider;

  public MapViewModelFactory(MapsModule module,
      Provider<ScoutFeedItemsUseCase> scoutingUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> userRsvpsToEventUseCaseProvider,
      Provider<LocationOptionalUseCase> userLocationUseCaseProvider) {
    this.module = module;
    this.scoutingUseCaseProvider = scoutingUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.userRsvpsToEventUseCaseProvider = userRsvpsToEventUseCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  public static Factory<MapsInteractor> create(MapsModule module,
      Provider<ScoutFeedItemsUseCase> scoutingUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RsvpToEventUseCase> userRsvpsToEventUseCaseProvider,
      Provider<LocationOptionalUseCase> userLocationUseCaseProvider) {
    return new MapViewModelFactory(module, scoutingUseCaseProvider, userStatusUseCaseProvider, userRsvpsToEventUseCaseProvider, userLocationUseCaseProvider);
  }

  @Override
  public MapsInteractor get() {
    // All four provider calls come before the module call, so if any of them throws,
    // provideMapsInteractor is never invoked. Nothing is cached, so two get() calls produce two
    // module calls.
    MapsInteractor mapsInteractor = module.provideMapsInteractor(scoutingUseCaseProvider.get(), userStatusUseCaseProvider.get(), userRsvpsToEventUseCaseProvider.get(), userLocationUseCaseProvider.get());
    Preconditions.checkNotNull(mapsInteractor,
        "Cannot return null from a non-@Nullable @Provides method");
    return mapsInteractor;
  }
}
