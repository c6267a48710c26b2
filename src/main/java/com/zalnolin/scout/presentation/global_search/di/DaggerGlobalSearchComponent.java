/*
 * Assembles the global search screen's objects and hands them to the activity. The Builder
 * requires a GlobalSearchModule and an ApplicationComponent, the constructor runs initialize once,
 * and inject passes the presenter and the fragment to GlobalSearchActivityBinder. initialize fills
 * each Provider field: app-wide services come through small nested adapters over the
 * ApplicationComponent, and screen objects come from factories over the module. Every provider
 * whose factory takes the module is wrapped in DoubleCheck, which gives one instance per
 * component, while the adapters call the ApplicationComponent again on each get(). Order of
 * assignment matters, because each factory captures the provider fields' current values.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivityBinder;
import com.zalnolin.scout.presentation.global_search.GlobalSearchModel;
import com.zalnolin.scout.presentation.global_search.GlobalSearchPresenter;
import com.zalnolin.scout.presentation.global_search.GlobalSearchDelegates;
import com.zalnolin.scout.presentation.global_search.GlobalSearchFragment;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.usecase.user.DeleteAccountUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.FilterScreenNames;
import app.readinglist.ReadingListUpdateUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

public final class DaggerGlobalSearchComponent implements GlobalSearchInjector.Component {
  private javax.inject.Provider<MoreActionReceiver>
      moreActionReceiverProvider;

  /**
   * Memoized presenter; inject reads it, so one component always sets the same presenter.
   */
  private javax.inject.Provider<GlobalSearchPresenter>
      searchPresenterProvider;

  /**
   * Holds LoggerProvider, the SearchUseCase adapter, which is one of seven use case providers fed
   * to the model factory.
   */
  private javax.inject.Provider<SearchUseCase> activityProvider;

  private javax.inject.Provider<PagedSearchUseCase> pagedSearchUseCaseProvider;

  private javax.inject.Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private javax.inject.Provider<CheckFilterScreen> checkFilterScreenProvider;

  private javax.inject.Provider<FilterScreenNames> filterScreenNamesProvider;

  private javax.inject.Provider<RsvpToEventUseCase> rsvpToEventUseCaseProvider;

  private javax.inject.Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Memoized model built from the seven use case adapters; the presenter factory receives this
   * provider.
   */
  private javax.inject.Provider<GlobalSearchModel>
      globalSearchModelProvider;

  private javax.inject.Provider<ScoutNavigator> scoutNavigatorProvider;

  private javax.inject.Provider<TimeFormatter> timeFormatterProvider;

  private javax.inject.Provider<LocationFormatter> locationFormatterProvider;

  /**
   * Memoized Context from the module, shared by the two cell control factories and the share
   * formatter factory.
   */
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<GeneralCellControl> generalCellControlProvider;

  private javax.inject.Provider<PublicationCellControl> publicationCellControlProvider;

  private javax.inject.Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  private javax.inject.Provider<ShareHelper> shareHelperProvider;

  /**
   * Memoized delegates; only the fragment factory receives this provider.
   */
  private javax.inject.Provider<GlobalSearchDelegates>
      globalSearchDelegatesProvider;

  private javax.inject.Provider<EndlessScrollListener> endlessScrollListenerProvider;

  private javax.inject.Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  private javax.inject.Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  /**
   * Memoized fragment; the error handler factory, the presenter factory and injectActivity all
   * draw from this one provider, so any fragment they obtain is the same instance per component.
   */
  private javax.inject.Provider<GlobalSearchFragment> searchViewProvider;

  private javax.inject.Provider<AlbumRepository> albumRepositoryProvider;

  private javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Memoized ErrorHandler, built from the fragment, AlbumRepository, navigator and
   * DeleteAccountUseCase providers.
   */
  private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<RsvpReceiver> rsvpReceiverProvider;

  private javax.inject.Provider<MoreActionsPressedReceiver>
      moreActionsPressedReceiverProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerGlobalSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, from the constructor. The adapters created here only store the
   * ApplicationComponent and call it only when their get() runs.
   */
  private void initialize(final Builder builder) {
    // These seven adapters must be assigned before the model factory below is created, since it
    // receives the fields' current values; assigning them later would leave it holding null.
    this.activityProvider = new LoggerProvider(builder.applicationComponent);
    this.pagedSearchUseCaseProvider = new AnalyticsProvider(builder.applicationComponent);
    this.userStatusUseCaseProvider = new ProfileProvider(builder.applicationComponent);
    this.checkFilterScreenProvider = new DeviceProvider(builder.applicationComponent);
    this.filterScreenNamesProvider = new ClockProvider(builder.applicationComponent);
    this.rsvpToEventUseCaseProvider = new ConnectionProvider(builder.applicationComponent);
    this.readingListUpdateUseCaseProvider = new ResultsProvider(builder.applicationComponent);
    // DoubleCheck caches the first GlobalSearchModel, so every later get() on this provider
    // returns that same model for the life of this component.
    this.globalSearchModelProvider =
        dagger.internal.DoubleCheck.provider(
            GlobalSearchInteractorFactory.create(
                builder.globalSearchModule,
                activityProvider,
                pagedSearchUseCaseProvider,
                userStatusUseCaseProvider,
                checkFilterScreenProvider,
                filterScreenNamesProvider,
                rsvpToEventUseCaseProvider,
                readingListUpdateUseCaseProvider));
    // The memoized navigator provider is passed to three factories below: the delegates, the error
    // handler and the presenter. Whatever each of them obtains is the one navigator.
    this.scoutNavigatorProvider =
        dagger.internal.DoubleCheck.provider(SearchSettingsFactory.create(builder.globalSearchModule));
    // TimeFormatter and LocationFormatter come straight from the application component and are not
    // cached here.
    this.timeFormatterProvider = new ApplicationContextProvider(builder.applicationComponent);
    this.locationFormatterProvider = new NavigationProvider(builder.applicationComponent);
    // Set before the three factories that take it; moving this assignment later would hand them
    // null.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProvider.create(builder.globalSearchModule));
    this.generalCellControlProvider =
        dagger.internal.DoubleCheck.provider(LocalSearchIndexFactory.create(builder.globalSearchModule, contextProvider));
    this.publicationCellControlProvider =
        dagger.internal.DoubleCheck.provider(LocalSearchStoreFactory.create(builder.globalSearchModule, contextProvider));
    this.shareMessageFormatterProvider =
        dagger.internal.DoubleCheck.provider(ShareProvider.create(builder.globalSearchModule, contextProvider));
    // Created after shareMessageFormatterProvider because this factory captures that field.
    this.shareHelperProvider =
        dagger.internal.DoubleCheck.provider(AnalyticsLoggerFactory.create(builder.globalSearchModule, shareMessageFormatterProvider));
    // The delegates depend on the two app-level formatters, both cell controls, the navigator and
    // the share helper, all of which are assigned above.
    this.globalSearchDelegatesProvider =
        dagger.internal.DoubleCheck.provider(
            GlobalSearchPresenterFactory.create(
                builder.globalSearchModule,
                timeFormatterProvider,
                locationFormatterProvider,
                generalCellControlProvider,
                publicationCellControlProvider,
                scoutNavigatorProvider,
                shareHelperProvider));
    // The scroll listener, the fragment manager and the dialog helper take only the module, and
    // each must exist before the fragment factory below captures it.
    this.endlessScrollListenerProvider =
        dagger.internal.DoubleCheck.provider(NavigatorFactory.create(builder.globalSearchModule));
    this.fragmentManagerProvider =
        dagger.internal.DoubleCheck.provider(FragmentManagerProvider.create(builder.globalSearchModule));
    this.dialogAndSnackbarHelperProvider =
        dagger.internal.DoubleCheck.provider(HelperProvider.create(builder.globalSearchModule));
    // One fragment per component; it is built from the delegates, the scroll listener, the
    // fragment manager and the dialog helper.
    this.searchViewProvider =
        dagger.internal.DoubleCheck.provider(
            GlobalSearchFragmentFactory.create(
                builder.globalSearchModule,
                globalSearchDelegatesProvider,
                endlessScrollListenerProvider,
                fragmentManagerProvider,
                dialogAndSnackbarHelperProvider));
    // Inputs for the error handler, taken from the application component and not cached.
    this.albumRepositoryProvider = new PreferencesProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new SettingsProvider(builder.applicationComponent);
    // Built after searchViewProvider and scoutNavigatorProvider, whose values this factory
    // captures.
    this.errorHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            SearchPresenterProvider.create(
                builder.globalSearchModule,
                searchViewProvider,
                albumRepositoryProvider,
                scoutNavigatorProvider,
                deleteAccountUseCaseProvider));
    // The two receivers from the application component are not cached, unlike MoreActionReceiver
    // next, which comes from the module and is memoized.
    this.rsvpReceiverProvider = new BackgroundJobProvider(builder.applicationComponent);
    this.moreActionsPressedReceiverProvider =
        new BackgroundServiceProvider(builder.applicationComponent);
    this.moreActionReceiverProvider =
        dagger.internal.DoubleCheck.provider(BackgroundTaskFactory.create(builder.globalSearchModule));
    // Created last, because its factory captures the model, the navigator, the error handler, all
    // three receivers and the fragment provider, so each must already be assigned.
    this.searchPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            GlobalSearchControllerFactory.create(
                builder.globalSearchModule,
                globalSearchModelProvider,
                scoutNavigatorProvider,
                errorHandlerProvider,
                rsvpReceiverProvider,
                moreActionsPressedReceiverProvider,
                moreActionReceiverProvider,
                searchViewProvider));
  }

  /**
   * Delegates to injectActivity. Calling it twice on one component sets the same presenter and
   * fragment again, since both providers are memoized.
   */
  @Override
  public void inject(GlobalSearchActivity activity) {
    injectActivity(activity);
  }

  private GlobalSearchActivity injectActivity(GlobalSearchActivity instance) {
    // The presenter is requested before the fragment. Because searchViewProvider is memoized, the
    // fragment set next is the instance that any earlier get() on it already produced.
    GlobalSearchActivityBinder.setPresenter(instance, searchPresenterProvider.get());
    GlobalSearchActivityBinder.setView(instance, searchViewProvider.get());
    return instance;
  }

  /**
   * Collects the module and the application component. Each setter rejects null at once with a
   * NullPointerException, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private GlobalSearchModule globalSearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing, the IllegalStateException names only
     * GlobalSearchModule.
     */
    public GlobalSearchInjector.Component build() {
      if (globalSearchModule == null) {
        throw new IllegalStateException(
            GlobalSearchModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlobalSearchComponent(this);
    }

    public Builder globalSearchModule(GlobalSearchModule globalSearchModule) {
      this.globalSearchModule = dagger.internal.Preconditions.checkNotNull(globalSearchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.locationFormatter() to a Provider for the delegates factory.
   * Nothing is cached, so each get() asks the application component again.
   */
  private static class NavigationProvider implements javax.inject.Provider<LocationFormatter> {
    private final ApplicationComponent applicationComponent;

    NavigationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationFormatter get() {
      LocationFormatter locationFormatter = applicationComponent.locationFormatter();
      // Throws a NullPointerException with this message if the application component returns null;
      // every adapter in this class repeats this check.
      dagger.internal.Preconditions.checkNotNull(locationFormatter, "Cannot return null from a non-@Nullable component method");
      return locationFormatter;
    }
  }

  /**
   * Supplies the SearchUseCase to the model factory.
   */
  private static class LoggerProvider implements javax.inject.Provider<SearchUseCase> {
    private final ApplicationComponent applicationComponent;

    LoggerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchUseCase get() {
      SearchUseCase searchUseCase = applicationComponent.searchUseCase();
      dagger.internal.Preconditions.checkNotNull(searchUseCase, "Cannot return null from a non-@Nullable component method");
      return searchUseCase;
    }
  }

  /**
   * Supplies the RsvpReceiver to the presenter factory.
   */
  private static class BackgroundJobProvider implements javax.inject.Provider<RsvpReceiver> {
    private final ApplicationComponent applicationComponent;

    BackgroundJobProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RsvpReceiver get() {
      RsvpReceiver rsvpReceiver = applicationComponent.rsvpReceiver();
      dagger.internal.Preconditions.checkNotNull(rsvpReceiver, "Cannot return null from a non-@Nullable component method");
      return rsvpReceiver;
    }
  }

  /**
   * Supplies the MoreActionsPressedReceiver to the presenter factory.
   */
  private static class BackgroundServiceProvider implements javax.inject.Provider<MoreActionsPressedReceiver> {
    private final ApplicationComponent applicationComponent;

    BackgroundServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MoreActionsPressedReceiver get() {
      MoreActionsPressedReceiver moreActionsPressedReceiver = applicationComponent.moreActionsPressedReceiver();
      dagger.internal.Preconditions.checkNotNull(moreActionsPressedReceiver, "Cannot return null from a non-@Nullable component method");
      return moreActionsPressedReceiver;
    }
  }

  /**
   * Supplies the TimeFormatter to the delegates factory.
   */
  private static class ApplicationContextProvider implements javax.inject.Provider<TimeFormatter> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TimeFormatter get() {
      TimeFormatter timeFormatter = applicationComponent.timeFormatter();
      dagger.internal.Preconditions.checkNotNull(timeFormatter, "Cannot return null from a non-@Nullable component method");
      return timeFormatter;
    }
  }

  /**
   * Supplies the DeleteAccountUseCase to the error handler factory.
   */
  private static class SettingsProvider implements javax.inject.Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    SettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase deleteAccountUseCase = applicationComponent.deleteAccountUseCase();
      dagger.internal.Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
      return deleteAccountUseCase;
    }
  }

  /**
   * Supplies the AlbumRepository to the error handler factory.
   */
  private static class PreferencesProvider implements javax.inject.Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository = applicationComponent.albumRepository();
      dagger.internal.Preconditions.checkNotNull(albumRepository, "Cannot return null from a non-@Nullable component method");
      return albumRepository;
    }
  }

  /**
   * Supplies CheckFilterScreen to the model.
   */
  private static class DeviceProvider implements javax.inject.Provider<CheckFilterScreen> {
    private final ApplicationComponent applicationComponent;

    DeviceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckFilterScreen get() {
      CheckFilterScreen checkFilterScreen = applicationComponent.checkFilterScreen();
      dagger.internal.Preconditions.checkNotNull(checkFilterScreen, "Cannot return null from a non-@Nullable component method");
      return checkFilterScreen;
    }
  }

  /**
   * Supplies FilterScreenNames to the model.
   */
  private static class ClockProvider implements javax.inject.Provider<FilterScreenNames> {
    private final ApplicationComponent applicationComponent;

    ClockProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FilterScreenNames get() {
      FilterScreenNames filterScreenNames = applicationComponent.filterScreenNames();
      dagger.internal.Preconditions.checkNotNull(filterScreenNames, "Cannot return null from a non-@Nullable component method");
      return filterScreenNames;
    }
  }

  /**
   * Supplies the RsvpToEventUseCase to the model factory.
   */
  private static class ConnectionProvider implements javax.inject.Provider<RsvpToEventUseCase> {
    private final ApplicationComponent applicationComponent;

    ConnectionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RsvpToEventUseCase get() {
      RsvpToEventUseCase rsvpToEventUseCase = applicationComponent.rsvpToEventUseCase();
      dagger.internal.Preconditions.checkNotNull(rsvpToEventUseCase, "Cannot return null from a non-@Nullable component method");
      return rsvpToEventUseCase;
    }
  }

  /**
   * Supplies the ReadingListUpdateUseCase to the model factory.
   */
  private static class ResultsProvider implements javax.inject.Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    ResultsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      ReadingListUpdateUseCase readingListUpdateUseCase = applicationComponent.readingListUpdateUseCase();
      dagger.internal.Preconditions.checkNotNull(readingListUpdateUseCase, "Cannot return null from a non-@Nullable component method");
      return readingListUpdateUseCase;
    }
  }

  /**
   * Supplies the UserStatusUseCase to the model factory.
   */
  private static class ProfileProvider implements javax.inject.Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    ProfileProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      UserStatusUseCase userStatusUseCase = applicationComponent.userStatusUseCase();
      dagger.internal.Preconditions.checkNotNull(userStatusUseCase, "Cannot return null from a non-@Nullable component method");
      return userStatusUseCase;
    }
  }

  /**
   * Supplies the PagedSearchUseCase to the model factory.
   */
  private static class AnalyticsProvider implements javax.inject.Provider<PagedSearchUseCase> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PagedSearchUseCase get() {
      PagedSearchUseCase pagedSearchUseCase = applicationComponent.pagedSearchUseCase();
      dagger.internal.Preconditions.checkNotNull(pagedSearchUseCase, "Cannot return null from a non-@Nullable component method");
      return pagedSearchUseCase;
    }
  }
}
