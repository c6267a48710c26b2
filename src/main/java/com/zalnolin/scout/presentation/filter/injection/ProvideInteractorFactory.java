package com.zalnolin.scout.presentation.filter.injection;

import app.filter.usecase.CountryFilter;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.GetFilterTitle;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetSortType;
import app.filter.usecase.StoreFilterScreen;

import com.zalnolin.scout.presentation.filter.FilterModel;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds FilterModel from eight use-case providers. It holds providers rather than instances, so
 * nothing is fetched until get() runs.
 */
public final class ProvideInteractorFactory implements b_2<FilterModel> {
  private final FilterModule module;

  private final a_2<FeedItemTypes> storeProvider;

  private final a_2<GetFilterTitle> repositoryProvider;

  private final a_2<GetFilterTopic> networkProvider;

  private final a_2<CountryFilter> schedulerProvider;

  private final a_2<EventTypeFilter> executorProvider;

  private final a_2<FilterOrganizerScreen> sessionProvider;

  private final a_2<GetSortType> clockProvider;

  private final a_2<StoreFilterScreen> configProvider;

  public ProvideInteractorFactory(
      FilterModule module,
      a_2<FeedItemTypes> storeProvider,
      a_2<GetFilterTitle> repositoryProvider,
      a_2<GetFilterTopic> networkProvider,
      a_2<CountryFilter> schedulerProvider,
      a_2<EventTypeFilter> executorProvider,
      a_2<FilterOrganizerScreen> sessionProvider,
      a_2<GetSortType> clockProvider,
      a_2<StoreFilterScreen> configProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FilterModel get() {
    // All eight providers are asked on every call, in the order of provideInteractor's parameters.
    // If one fails, the later ones are not asked and no model is built. The eight types all
    // differ, so swapping two arguments fails to compile instead of silently mixing them up.
    FilterModel filterModel =
        module.provideInteractor(
            storeProvider.get(),
            repositoryProvider.get(),
            networkProvider.get(),
            schedulerProvider.get(),
            executorProvider.get(),
            sessionProvider.get(),
            clockProvider.get(),
            configProvider.get());
    c_2.b(filterModel, "Cannot return null from a non-@Nullable @Provides method");
    return filterModel;
  }

  /**
   * Static twin of the constructor. FilterComponent.initialize calls this, passing the module and
   * the eight providers in this order.
   */
  public static b_2<FilterModel> create(
      FilterModule module,
      a_2<FeedItemTypes> storeProvider,
      a_2<GetFilterTitle> repositoryProvider,
      a_2<GetFilterTopic> networkProvider,
      a_2<CountryFilter> schedulerProvider,
      a_2<EventTypeFilter> executorProvider,
      a_2<FilterOrganizerScreen> sessionProvider,
      a_2<GetSortType> clockProvider,
      a_2<StoreFilterScreen> configProvider) {
    return new ProvideInteractorFactory(
        module,
        storeProvider,
        repositoryProvider,
        networkProvider,
        schedulerProvider,
        executorProvider,
        sessionProvider,
        clockProvider,
        configProvider);
  }
}
