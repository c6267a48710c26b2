/*
 * Wires the filter-organizer screen's object graph and injects it into a FilterOrganizerActivity.
 * The constructor runs initialize once, and each provider is built only after the providers it
 * takes. Module bindings are wrapped in DoubleCheck, so each resolves to one instance per
 * component. Application-level use cases and repositories are read through small Provider adapters
 * over ApplicationComponent. The builder needs both the module and the application component
 * before build, and inject then sets the activity's presenter and view from the shared graph.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import app.logging.AlbumRepository;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.SetFilterOrganizer;
import app.filter.usecase.UpdateFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerActivity;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerFieldInjector;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerModel;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerPresenter;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerView;
import com.zalnolin.scout.presentation.filter_organizer.OrganizerListItem;
import com.zalnolin.scout.presentation.filter_organizer.OrganizersProvider;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFilterOrganizerComponent implements FilterOrganizerInjector.ActivityInjector {
  /**
   * Each provider field is set once in initialize and then read by later providers and by
   * injectActivity; none is reassigned afterwards.
   */
  private Provider<OrganizersProvider> screenStateProvider;

  private Provider<FilterOrganizerScreen> repositoryProvider;

  private Provider<SetFilterOrganizer> clientProvider;

  private Provider<UpdateFilterScreen> preferencesProvider;

  private Provider<FilterOrganizerModel> filterInteractorProvider;

  private Provider<ScoutNavigator> resultsProvider;

  private Provider<DialogAndSnackbarHelper> helperProvider;

  private Provider<SingleSelectAdapter<Integer, OrganizerListItem>> cacheProvider;

  private Provider<FilterOrganizerView> filterStateProvider;

  private Provider<AlbumRepository> serviceProvider;

  private Provider<DeleteAccountUseCase> sessionProvider;

  private Provider<ErrorHandler> presenterProvider;

  private Provider<FilterOrganizerPresenter> controllerProvider;

  /**
   * Reachable only through the builder's build, which has already checked that both inputs are
   * set.
   */
  private DaggerFilterOrganizerComponent(FilterOrganizerComponentBuilder builder) {
    initialize(builder);
  }

  public static FilterOrganizerComponentBuilder builder() {
    return new FilterOrganizerComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FilterOrganizerComponentBuilder builder) {

    // Module bindings are memoized; application bindings are fetched on each request.
    this.screenStateProvider =
        DoubleCheck.provider(ScreenStateFactory.create(builder.filterOrganizerModule));
    // These adapters read the application component on each get. Their only consumers here are the
    // memoized model and error-handler providers, so each is normally read once per component.
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    this.clientProvider = new ClientProvider(builder.applicationComponent);
    this.preferencesProvider = new PreferencesProvider(builder.applicationComponent);
    // The model takes the screen-state provider assigned above. If these assignments were swapped,
    // a null provider would go into the factory and fail only later, with a NullPointerException
    // on get.
    this.filterInteractorProvider =
        DoubleCheck.provider(
            FilterInteractorFactory.create(
                builder.filterOrganizerModule,
                screenStateProvider,
                repositoryProvider,
                clientProvider,
                preferencesProvider));
    this.resultsProvider = DoubleCheck.provider(ResultsFactory.create(builder.filterOrganizerModule));
    this.helperProvider = DoubleCheck.provider(HelperFactory.create(builder.filterOrganizerModule));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.filterOrganizerModule));
    // The helper and adapter must be assigned before this line for the same reason. The view is
    // memoized, so the error handler, the presenter and the activity all receive the same
    // FilterOrganizerView.
    this.filterStateProvider =
        DoubleCheck.provider(FilterStateFactory.create(builder.filterOrganizerModule, helperProvider, cacheProvider));
    this.serviceProvider = new ServiceProvider(builder.applicationComponent);
    this.sessionProvider = new SessionProvider(builder.applicationComponent);
    // Depends on the view and navigator above and on two application-level providers. The
    // resulting ErrorHandler is shared with the presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.filterOrganizerModule,
                filterStateProvider,
                serviceProvider,
                resultsProvider,
                sessionProvider));
    // Assigned last because it consumes the model, navigator, error-handler and view providers.
    // Resolving it first triggers creation of that whole chain.
    this.controllerProvider =
        DoubleCheck.provider(
            ControllerFactory.create(
                builder.filterOrganizerModule,
                filterInteractorProvider,
                resultsProvider,
                presenterProvider,
                filterStateProvider));
  }

  private FilterOrganizerActivity injectActivity(FilterOrganizerActivity instance) {
    // The presenter is resolved before the view, but the view provider is memoized, so setView
    // gets the same instance already held by the presenter.
    FilterOrganizerFieldInjector.setPresenter(instance, controllerProvider.get());
    FilterOrganizerFieldInjector.setView(instance, filterStateProvider.get());
    return instance;
  }

  @Override
  public void inject(FilterOrganizerActivity activity) {
    // Calling inject twice on the same component reuses the cached presenter and view instead of
    // creating new ones.
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build reports any input
   * still missing with an IllegalStateException naming its class.
   */
  public static final class FilterOrganizerComponentBuilder {
    private FilterOrganizerModule filterOrganizerModule;

    private ApplicationComponent applicationComponent;

    private FilterOrganizerComponentBuilder() {}

    /**
     * Each build call returns a new component with its own cached graph, even when it comes from
     * the same builder.
     */
    public FilterOrganizerInjector.ActivityInjector build() {
      if (filterOrganizerModule == null) {
        throw new IllegalStateException(FilterOrganizerModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterOrganizerComponent(this);
    }

    public FilterOrganizerComponentBuilder setFilterOrganizerModule(FilterOrganizerModule filterOrganizerModule) {
      this.filterOrganizerModule = Preconditions.checkNotNull(filterOrganizerModule);
      return this;
    }

    public FilterOrganizerComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.setFilterOrganizer to a Provider. Like the other nested adapters,
   * it caches nothing and turns a null into a NullPointerException.
   */
  private static class ClientProvider implements Provider<SetFilterOrganizer> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetFilterOrganizer get() {
      return Preconditions.checkNotNull(
          applicationComponent.setFilterOrganizer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements Provider<UpdateFilterScreen> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateFilterScreen get() {
      return Preconditions.checkNotNull(
          applicationComponent.updateFilterScreen(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<FilterOrganizerScreen> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FilterOrganizerScreen get() {
      return Preconditions.checkNotNull(
          applicationComponent.filterOrganizerScreen(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the ErrorHandler through presenterProvider, together with SessionProvider below.
   */
  private static class ServiceProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
