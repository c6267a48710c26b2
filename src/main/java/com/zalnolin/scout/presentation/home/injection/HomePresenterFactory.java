/*
 * Supplies the HomeModel by resolving five use cases from the application-component providers and
 * passing them to HomeModule.provideHomePresenter. The providers are stored at construction and
 * read only in get, so each use case is fetched when a HomeModel is built. The use-case providers
 * themselves do not cache, but HomeComponentImpl wraps this factory in DoubleCheck, so within one
 * component the use cases are fetched once, when the first HomeModel is made.
 */
package com.zalnolin.scout.presentation.home.injection;

import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;
import app.user.RegisterPushTokenUseCase;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.home.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<GetFilterCount> clientProvider;

  private final Provider<UserStatusUseCase> settingsProvider;

  private final Provider<NotificationsFeedUseCase> storageProvider;

  private final Provider<RegisterPushTokenUseCase> locationProvider;

  private final Provider<ReadingListUpdateUseCase> preferencesProvider;

  /**
   * The argument order matches provideHomePresenter, which also decides the HomeModel constructor
   * order; changing one means changing both.
   */
  public HomePresenterFactory(
      HomeModule module,
      Provider<GetFilterCount> clientProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<NotificationsFeedUseCase> storageProvider,
      Provider<RegisterPushTokenUseCase> locationProvider,
      Provider<ReadingListUpdateUseCase> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.locationProvider = locationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeModel get() {
    // Each get reads the five providers in order and builds a new HomeModel; without the
    // DoubleCheck wrapper, two gets would mean ten application-component calls and two HomeModels.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(
            clientProvider.get(),
            settingsProvider.get(),
            storageProvider.get(),
            locationProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures its arguments; a null provider passed here surfaces later, as
   * NullPointerException in get.
   */
  public static Factory<HomeModel> create(
      HomeModule module,
      Provider<GetFilterCount> clientProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<NotificationsFeedUseCase> storageProvider,
      Provider<RegisterPushTokenUseCase> locationProvider,
      Provider<ReadingListUpdateUseCase> preferencesProvider) {
    return new HomePresenterFactory(
        module, clientProvider, settingsProvider, storageProvider, locationProvider, preferencesProvider);
  }
}
