/*
 * Produces a KnownScoutPlacesModel by resolving the ScoutPlaceIdsUseCase and
 * DeleteScoutPlacesUseCase providers and passing both to the module's createPresenter. Every get()
 * repeats both lookups and yields a new model. The component wraps this factory in DoubleCheck so
 * the service receives one model per component.
 */
package com.zalnolin.scout.presentation.background.notification;

import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.background.KnownScoutPlacesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<KnownScoutPlacesModel> {
  private final NotificationModule module;

  private final Provider<ScoutPlaceIdsUseCase> preferencesProvider;

  private final Provider<DeleteScoutPlacesUseCase> channelProvider;

  public NotificationPresenterFactory(
      NotificationModule module,
      Provider<ScoutPlaceIdsUseCase> preferencesProvider,
      Provider<DeleteScoutPlacesUseCase> channelProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public KnownScoutPlacesModel get() {
    // Arguments are resolved left to right, place ids first. A null model from the module becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createPresenter(preferencesProvider.get(), channelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KnownScoutPlacesModel> create(
      NotificationModule module,
      Provider<ScoutPlaceIdsUseCase> preferencesProvider,
      Provider<DeleteScoutPlacesUseCase> channelProvider) {
    return new NotificationPresenterFactory(module, preferencesProvider, channelProvider);
  }
}
