/*
 * Wires the select-original-project screen. A Builder collects the module and the
 * ApplicationComponent, initialize chains factories into providers, and inject hands the finished
 * presenter and view to the activity. Screen-level objects come from the module and are wrapped in
 * DoubleCheck, so each is built once per component instance and shared by everything that depends
 * on it. Application-wide use cases and the AlbumRepository are read through small adapter classes
 * that call the ApplicationComponent on every get. Nothing is constructed until inject first calls
 * get.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_project.ActivityFieldInjector;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectListItem;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectActivity;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSelectOriginalProjectComponent implements SelectOriginalProjectInjector.Injector {
  /**
   * Each field's type parameter, not its name, tells what it supplies; presenterProvider, for
   * instance, yields the SelectOriginalProjectView, and listProvider yields the
   * SelectOriginalProjectPresenter.
   */
  private Provider<DialogAndSnackbarHelper> activityProvider;
  private Provider<SingleSelectAdapter<String, OriginalProjectListItem>> cacheProvider;
  private Provider<EndlessScrollListener> helperProvider;
  private Provider<SelectOriginalProjectView> presenterProvider;
  private Provider<AlbumRepository> presenterFactory;
  private Provider<ScoutNavigator> preferencesProvider;
  private Provider<DeleteAccountUseCase> configProvider;
  private Provider<ErrorHandler> controllerProvider;
  private Provider<GetUncachedFeedUseCase> apiProvider;
  private Provider<GetExploreFeedUseCase> serviceProvider;
  private Provider<UpdateDraftUseCase> settingsProvider;
  private Provider<FeedItemDetailsUseCase> availabilityProvider;
  private Provider<OriginalProjectPresenter> viewModelProvider;
  private Provider<SelectOriginalProjectPresenter> listProvider;

  private DaggerSelectOriginalProjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory's create captures the provider fields
   * passed to it at that moment, so a field used as an argument must already be set, or the
   * factory would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    // The DialogAndSnackbarHelper, the adapter and the scroll listener are memoized, so the single
    // view built below receives these same instances.
    this.activityProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.module));

    this.helperProvider = DoubleCheck.provider(HelperFactory.create(builder.module));

    // Memoized view: the same SelectOriginalProjectView instance goes to the ErrorHandler, to the
    // SelectOriginalProjectPresenter and to the activity's setView call.
    this.presenterProvider =
        DoubleCheck.provider(
            ProjectListFactory.create(
                builder.module, activityProvider, cacheProvider, helperProvider));
    // Not memoized: each get asks the ApplicationComponent again, leaving any sharing to that
    // component.
    this.presenterFactory = new ClockProvider(builder.applicationComponent);
    // One ScoutNavigator per component, shared by the ErrorHandler and the
    // SelectOriginalProjectPresenter.
    this.preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(builder.module));
    this.configProvider = new ConfigProvider(builder.applicationComponent);
    // The ErrorHandler receives the view, AlbumRepository, navigator and DeleteAccountUseCase in
    // the order that providePresenter declares them.
    this.controllerProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.module,
                presenterProvider,
                presenterFactory,
                preferencesProvider,
                configProvider));

    // These four use-case providers read from the ApplicationComponent on each call and feed the
    // OriginalProjectPresenter built next.
    this.apiProvider = new ClientProvider(builder.applicationComponent);
    this.serviceProvider = new ServiceProvider(builder.applicationComponent);
    this.settingsProvider = new SettingsProvider(builder.applicationComponent);
    this.availabilityProvider = new ApiAvailabilityProvider(builder.applicationComponent);
    this.viewModelProvider =
        DoubleCheck.provider(
            ViewModelFactory.create(
                builder.module, apiProvider, serviceProvider, settingsProvider, availabilityProvider));

    // Assigned last because it needs controllerProvider, viewModelProvider, preferencesProvider
    // and presenterProvider, all set above.
    this.listProvider =
        DoubleCheck.provider(
            ControllerFactory.create(
                builder.module, controllerProvider, viewModelProvider, preferencesProvider, presenterProvider));
  }

  @Override
  public void inject(SelectOriginalProjectActivity activity) {
    // The first inject on a component triggers construction of the whole graph; a later inject on
    // the same component hands out the same cached presenter and view.
    injectActivity(activity);
  }

  private SelectOriginalProjectActivity injectActivity(SelectOriginalProjectActivity instance) {
    // The presenter is requested first; its get also builds the view through presenterProvider, so
    // the setView call right after receives that same cached view.
    ActivityFieldInjector.setPresenter(instance, listProvider.get());
    ActivityFieldInjector.setView(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately via checkNotNull, and build checks that both were called,
   * so a component is only created with both dependencies present.
   */
  public static final class Builder {
    private SelectOriginalProjectModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SelectOriginalProjectInjector.Injector build() {
      // The message names the missing type by its canonical name, for example the module class
      // followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(
            SelectOriginalProjectModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      // initialize reads the builder's fields once, so later setter calls on this builder do not
      // change a component that is already built.
      return new DaggerSelectOriginalProjectComponent(this);
    }

    public Builder module(SelectOriginalProjectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.albumRepository to a Provider; a null from that method throws
   * NullPointerException instead of reaching the ErrorHandler.
   */
  private static class ClockProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ClockProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository = applicationComponent.albumRepository();
      Preconditions.checkNotNull(
          albumRepository, "Cannot return null from a non-@Nullable component method");
      return albumRepository;
    }
  }

  /**
   * Same pattern for DeleteAccountUseCase: calls the ApplicationComponent on each get and rejects
   * null.
   */
  private static class ConfigProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase deleteAccountUseCase = applicationComponent.deleteAccountUseCase();
      Preconditions.checkNotNull(
          deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
      return deleteAccountUseCase;
    }
  }

  /**
   * Supplies GetUncachedFeedUseCase, the first argument to provideViewModel, fetching it anew on
   * each get.
   */
  private static class ClientProvider implements Provider<GetUncachedFeedUseCase> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUncachedFeedUseCase get() {
      GetUncachedFeedUseCase getUncachedFeedUseCase = applicationComponent.getUncachedFeedUseCase();
      Preconditions.checkNotNull(
          getUncachedFeedUseCase, "Cannot return null from a non-@Nullable component method");
      return getUncachedFeedUseCase;
    }
  }

  /**
   * Supplies GetExploreFeedUseCase, the second argument to provideViewModel.
   */
  private static class ServiceProvider implements Provider<GetExploreFeedUseCase> {
    private final ApplicationComponent applicationComponent;

    ServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetExploreFeedUseCase get() {
      GetExploreFeedUseCase getExploreFeedUseCase = applicationComponent.getExploreFeedUseCase();
      Preconditions.checkNotNull(
          getExploreFeedUseCase, "Cannot return null from a non-@Nullable component method");
      return getExploreFeedUseCase;
    }
  }

  /**
   * Supplies UpdateDraftUseCase, the third argument to provideViewModel.
   */
  private static class SettingsProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    SettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      UpdateDraftUseCase updateDraftUseCase = applicationComponent.updateDraftUseCase();
      Preconditions.checkNotNull(
          updateDraftUseCase, "Cannot return null from a non-@Nullable component method");
      return updateDraftUseCase;
    }
  }

  /**
   * Supplies FeedItemDetailsUseCase, the last argument to provideViewModel; like the others, it
   * rejects a null result.
   */
  private static class ApiAvailabilityProvider implements Provider<FeedItemDetailsUseCase> {
    private final ApplicationComponent applicationComponent;

    ApiAvailabilityProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedItemDetailsUseCase get() {
      FeedItemDetailsUseCase feedItemDetailsUseCase =
          applicationComponent.feedItemDetailsUseCase();
      Preconditions.checkNotNull(
          feedItemDetailsUseCase, "Cannot return null from a non-@Nullable component method");
      return feedItemDetailsUseCase;
    }
  }
}
