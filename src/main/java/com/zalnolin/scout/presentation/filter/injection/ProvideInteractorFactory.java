/*
 * Builds a FilterModel from the FilterModule and eight providers, one per use case. On each get()
 * it fetches one instance from every provider and passes them to FilterModule.provideInteractor,
 * which builds a new model. Nothing is cached here. In FilterComponent the factory sits behind a
 * memoizing wrapper, so the eight lookups happen once per component. A null model becomes a
 * NullPointerException.
 */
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<FilterModel> {
  private final FilterModule module;

  private final Provider<FeedItemTypes> storeProvider;

  private final Provider<GetFilterTitle> repositoryProvider;

  private final Provider<GetFilterTopic> networkProvider;

  private final Provider<CountryFilter> schedulerProvider;

  private final Provider<EventTypeFilter> executorProvider;

  private final Provider<FilterOrganizerScreen> sessionProvider;

  private final Provider<GetSortType> clockProvider;

  private final Provider<StoreFilterScreen> configProvider;

  /**
   * Stores the references without calling them, so the providers stay lazy; a null one fails only
   * when get() runs.
   */
  public ProvideInteractorFactory(
      FilterModule module,
      Provider<FeedItemTypes> storeProvider,
      Provider<GetFilterTitle> repositoryProvider,
      Provider<GetFilterTopic> networkProvider,
      Provider<CountryFilter> schedulerProvider,
      Provider<EventTypeFilter> executorProvider,
      Provider<FilterOrganizerScreen> sessionProvider,
      Provider<GetSortType> clockProvider,
      Provider<StoreFilterScreen> configProvider) {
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
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, for example a component adapter rejecting null, the later ones are not called
    // and no model is built.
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
    Preconditions.checkNotNull(filterModel, "Cannot return null from a non-@Nullable @Provides method");
    return filterModel;
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface; it takes its
   * parameters in the same order.
   */
  public static Factory<FilterModel> create(
      FilterModule module,
      Provider<FeedItemTypes> storeProvider,
      Provider<GetFilterTitle> repositoryProvider,
      Provider<GetFilterTopic> networkProvider,
      Provider<CountryFilter> schedulerProvider,
      Provider<EventTypeFilter> executorProvider,
      Provider<FilterOrganizerScreen> sessionProvider,
      Provider<GetSortType> clockProvider,
      Provider<StoreFilterScreen> configProvider) {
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
