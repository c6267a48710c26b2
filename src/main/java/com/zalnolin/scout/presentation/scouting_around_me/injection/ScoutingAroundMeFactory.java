/*
 * Builds the ScoutingAroundMeModel for Dagger from seven use cases: GetScoutingAroundMe,
 * UserStatusUseCase, LocationOptionalUseCase, GetFilterCount, CheckFilterScreen,
 * RsvpToEventUseCase and ReadingListUpdateUseCase. Each use case is pulled from its provider when
 * get() runs and passed in that order to the module's provideScoutingInteractor, and the result is
 * returned only if it is not null. The constructor only stores the providers, so no use case is
 * created until the model is requested. The result's type is the model that
 * ScoutingAroundMeScreenFactory takes as its first dependency.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeModel;

import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.feed2.LocationOptionalUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.userstatus.UserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoutingAroundMeFactory implements Factory<ScoutingAroundMeModel> {
  private final ScoutingAroundMeModule module;

  /**
   * The fields map to provideScoutingInteractor parameters by type: dataProvider gives
   * GetScoutingAroundMe, cacheProvider UserStatusUseCase, preferencesProvider
   * LocationOptionalUseCase, storageProvider GetFilterCount, networkProvider CheckFilterScreen,
   * loggerProvider RsvpToEventUseCase and clockProvider ReadingListUpdateUseCase.
   */
  private final Provider<GetScoutingAroundMe> dataProvider;

  private final Provider<UserStatusUseCase> cacheProvider;

  private final Provider<LocationOptionalUseCase> preferencesProvider;

  private final Provider<GetFilterCount> storageProvider;

  private final Provider<CheckFilterScreen> networkProvider;

  private final Provider<RsvpToEventUseCase> loggerProvider;

  private final Provider<ReadingListUpdateUseCase> clockProvider;

  public ScoutingAroundMeFactory(
      ScoutingAroundMeModule module,
      Provider<GetScoutingAroundMe> dataProvider,
      Provider<UserStatusUseCase> cacheProvider,
      Provider<LocationOptionalUseCase> preferencesProvider,
      Provider<GetFilterCount> storageProvider,
      Provider<CheckFilterScreen> networkProvider,
      Provider<RsvpToEventUseCase> loggerProvider,
      Provider<ReadingListUpdateUseCase> clockProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ScoutingAroundMeModel get() {
    return Preconditions.checkNotNull(
        module.provideScoutingInteractor(
            dataProvider.get(),
            cacheProvider.get(),
            preferencesProvider.get(),
            storageProvider.get(),
            networkProvider.get(),
            loggerProvider.get(),
            clockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the same seven providers in a new factory each time; the parameter types all differ, so
   * passing them in the wrong order will not compile.
   */
  public static Factory<ScoutingAroundMeModel> create(
      ScoutingAroundMeModule module,
      Provider<GetScoutingAroundMe> dataProvider,
      Provider<UserStatusUseCase> cacheProvider,
      Provider<LocationOptionalUseCase> preferencesProvider,
      Provider<GetFilterCount> storageProvider,
      Provider<CheckFilterScreen> networkProvider,
      Provider<RsvpToEventUseCase> loggerProvider,
      Provider<ReadingListUpdateUseCase> clockProvider) {
    return new ScoutingAroundMeFactory(
        module,
        dataProvider,
        cacheProvider,
        preferencesProvider,
        storageProvider,
        networkProvider,
        loggerProvider,
        clockProvider);
  }
}
