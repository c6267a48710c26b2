/*
 * Assembles the filter screen's object graph and injects it into a FilterActivity. A Builder
 * collects a FilterModule and an ApplicationComponent, and initialize then wires the providers
 * once. Eight adapters pull use cases from the application component, and memoizing DoubleCheck
 * wrappers around the module factories build the navigator, model, formatter, view and presenter.
 * Within one component each memoized object is created at most once, so the presenter and the
 * activity receive the same FilterView. Objects are created lazily on the first inject call, not
 * when the component is built.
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

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;
import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter.FilterActivityBinder;
import com.zalnolin.scout.presentation.filter.FilterModel;
import com.zalnolin.scout.presentation.filter.FilterPresenter;
import com.zalnolin.scout.presentation.filter.FilterView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterComponent implements FilterInjector.Injector {
  /**
   * These adapters over the application component are not memoized, so each get() calls the
   * component method again. They are only handed to the memoized model factory, so in practice
   * each is read once per component.
   */
  private Provider<StoreFilterScreen> configProvider;

  private Provider<FeedItemTypes> storeProvider;

  /**
   * Memoized; its first get() creates the navigator, the model and the view through their
   * providers.
   */
  private Provider<FilterPresenter> filterPresenterProvider;

  /**
   * Memoized, so the view passed to the presenter is the same instance later set on the activity.
   */
  private Provider<FilterView> viewModelProvider;

  private Provider<GetFilterTitle> repositoryProvider;

  private Provider<GetFilterTopic> networkProvider;

  private Provider<FilterOrganizerScreen> sessionProvider;

  private Provider<CountryFilter> schedulerProvider;

  private Provider<EventTypeFilter> executorProvider;

  /**
   * Memoized navigator built from the activity held by the FilterModule.
   */
  private Provider<ScoutNavigator> activityPresenterProvider;

  private Provider<CommaSeparatedFiltersFormatter> viewStateProvider;

  private Provider<GetSortType> clockProvider;

  /**
   * Memoized model; its first get() pulls each of the eight use cases once.
   */
  private Provider<FilterModel> interactorProvider;

  /**
   * Reached only through Builder.build, which has already checked that both the module and the
   * application component are set.
   */
  private FilterComponent(FilterComponent.Builder builder) {
    initialize(builder);
  }

  public static FilterComponent.Builder builder() {
    return new FilterComponent.Builder();
  }

  /**
   * Providers must be assigned before any factory that captures them is created. The factories
   * keep the provider references they are given, so a field still null here would surface later as
   * a NullPointerException on get(). That is why the use-case adapters come before the model, the
   * formatter before the view, and the presenter last.
   */
  private void initialize(final FilterComponent.Builder builder) {

    this.activityPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityPresenterFactory.create(builder.filterModule));
    // Each adapter stores the application component and forwards to one of its methods; none of
    // them calls it yet.
    this.storeProvider = new FilterComponent_StoreProvider(builder.appComponent);
    this.repositoryProvider = new FilterComponent_RepositoryProvider(builder.appComponent);
    this.networkProvider = new FilterComponent_NetworkProvider(builder.appComponent);
    this.schedulerProvider = new FilterComponent_SchedulerProvider(builder.appComponent);
    this.executorProvider = new FilterComponent_ExecutorProvider(builder.appComponent);
    this.sessionProvider = new FilterComponent_SessionProvider(builder.appComponent);
    this.clockProvider = new FilterComponent_ClockProvider(builder.appComponent);
    this.configProvider = new FilterComponent_ConfigProvider(builder.appComponent);
    // Arguments follow ProvideInteractorFactory's parameter order, which
    // FilterModule.provideInteractor passes on positionally.
    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideInteractorFactory.create(
                builder.filterModule,
                storeProvider,
                repositoryProvider,
                networkProvider,
                schedulerProvider,
                executorProvider,
                sessionProvider,
                clockProvider,
                configProvider));
    this.viewStateProvider =
        dagger.internal.DoubleCheck.provider(ProvideViewStateFactory.create(builder.filterModule));
    // Takes the memoized formatter provider, so one formatter backs the single view.
    this.viewModelProvider =
        dagger.internal.DoubleCheck.provider(ProvideViewModelFactory.create(
            builder.filterModule, viewStateProvider));
    // Built last because it needs the navigator, model and view providers; its first get()
    // cascades into creating all three.
    this.filterPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(
            builder.filterModule,
            activityPresenterProvider,
            interactorProvider,
            viewModelProvider));
  }

  @Override
  public void inject(FilterActivity activity) {
    injectFilterActivity(activity);
  }

  /**
   * Asking for the presenter first creates the view as part of the presenter's graph, so the later
   * viewModelProvider.get() returns that cached instance rather than a second FilterView. Example
   * on a fresh component: navigator, the eight use-case lookups, model, formatter, view,
   * presenter; setView then reuses the view.
   */
  private FilterActivity injectFilterActivity(FilterActivity instance) {
    FilterActivityBinder.setPresenter(instance, filterPresenterProvider.get());

    FilterActivityBinder.setView(instance, viewModelProvider.get());
    return instance;
  }

  /**
   * Both fields start null. The setters reject a null argument at once with a
   * NullPointerException, and build rejects a field that was never set with an
   * IllegalStateException naming its class.
   */
  public static final class Builder {
    private FilterModule filterModule;

    private ApplicationComponent appComponent;

    private Builder() {}

    public FilterComponent.Builder filterModule(FilterModule filterModule) {
      Preconditions.checkNotNull(filterModule);
      this.filterModule = filterModule;
      return this;
    }

    public FilterComponent.Builder appComponent(ApplicationComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Returns the narrow Injector interface, so callers can only inject.
     */
    public FilterInjector.Injector build() {
      if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new FilterComponent(this);
    }
  }

  /**
   * Fetches StoreFilterScreen from the application component on every get() and turns a null
   * result into a NullPointerException, so nothing downstream sees null. The adapters below follow
   * the same pattern for their own use case.
   */
  private static class FilterComponent_ConfigProvider implements Provider<StoreFilterScreen> {
    private final ApplicationComponent appComponent;

    FilterComponent_ConfigProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreFilterScreen get() {
      StoreFilterScreen storeFilterScreen = appComponent.storeFilterScreen();
      Preconditions.checkNotNull(storeFilterScreen, "Cannot return null from a non-@Nullable component method");
      return storeFilterScreen;
    }
  }

  private static class FilterComponent_StoreProvider implements Provider<FeedItemTypes> {
    private final ApplicationComponent appComponent;

    FilterComponent_StoreProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedItemTypes get() {
      FeedItemTypes feedItemTypes = appComponent.feedItemTypes();
      Preconditions.checkNotNull(feedItemTypes, "Cannot return null from a non-@Nullable component method");
      return feedItemTypes;
    }
  }

  private static class FilterComponent_RepositoryProvider implements Provider<GetFilterTitle> {
    private final ApplicationComponent appComponent;

    FilterComponent_RepositoryProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetFilterTitle get() {
      GetFilterTitle getFilterTitle = appComponent.getFilterTitle();
      Preconditions.checkNotNull(getFilterTitle, "Cannot return null from a non-@Nullable component method");
      return getFilterTitle;
    }
  }

  private static class FilterComponent_NetworkProvider implements Provider<GetFilterTopic> {
    private final ApplicationComponent appComponent;

    FilterComponent_NetworkProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetFilterTopic get() {
      GetFilterTopic getFilterTopic = appComponent.getFilterTopic();
      Preconditions.checkNotNull(getFilterTopic, "Cannot return null from a non-@Nullable component method");
      return getFilterTopic;
    }
  }

  private static class FilterComponent_SessionProvider implements Provider<FilterOrganizerScreen> {
    private final ApplicationComponent appComponent;

    FilterComponent_SessionProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterOrganizerScreen get() {
      FilterOrganizerScreen filterOrganizerScreen = appComponent.filterOrganizerScreen();
      Preconditions.checkNotNull(filterOrganizerScreen, "Cannot return null from a non-@Nullable component method");
      return filterOrganizerScreen;
    }
  }

  private static class FilterComponent_SchedulerProvider implements Provider<CountryFilter> {
    private final ApplicationComponent appComponent;

    FilterComponent_SchedulerProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryFilter get() {
      CountryFilter countryFilter = appComponent.countryFilter();
      Preconditions.checkNotNull(countryFilter, "Cannot return null from a non-@Nullable component method");
      return countryFilter;
    }
  }

  private static class FilterComponent_ExecutorProvider implements Provider<EventTypeFilter> {
    private final ApplicationComponent appComponent;

    FilterComponent_ExecutorProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventTypeFilter get() {
      EventTypeFilter eventTypeFilter = appComponent.eventTypeFilter();
      Preconditions.checkNotNull(eventTypeFilter, "Cannot return null from a non-@Nullable component method");
      return eventTypeFilter;
    }
  }

  private static class FilterComponent_ClockProvider implements Provider<GetSortType> {
    private final ApplicationComponent appComponent;

    FilterComponent_ClockProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetSortType get() {
      GetSortType getSortType = appComponent.getSortType();
      Preconditions.checkNotNull(getSortType, "Cannot return null from a non-@Nullable component method");
      return getSortType;
    }
  }
}
