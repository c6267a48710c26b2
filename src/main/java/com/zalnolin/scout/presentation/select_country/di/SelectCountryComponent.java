/*
 * Wires the select-country screen's object graph and injects it into SelectCountryActivity.
 * initialize builds a chain of Providers: use cases and the album repository are pulled through
 * small adapters over ApplicationComponent. The model, view, navigator, error handler and
 * presenter are wrapped in DoubleCheck so each is created once per component. inject() then
 * requests the presenter and the view and stores them on the activity through SelectCountryBinder.
 * A component can only be obtained from its builder after both the module and the application
 * component are set.
 */
package com.zalnolin.scout.presentation.select_country.di;

import app.logging.AlbumRepository;
import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.country.UserCountryUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.CountryAdapter;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.select_country.SelectCountryBinder;
import com.zalnolin.scout.presentation.select_country.SelectCountryModel;
import com.zalnolin.scout.presentation.select_country.SelectCountryPresenter;
import com.zalnolin.scout.presentation.select_country.SelectCountryView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCountryComponent implements SelectCountryInjector.Injector {
  /**
   * These four, plus the scheduler and router fields, are providers over ApplicationComponent
   * methods; none of them cache, so each get() calls the application component again.
   */
  private Provider<AllCountriesUseCase> sourceProvider;

  private Provider<CountrySearchUseCase> cacheProvider;

  private Provider<UserCountryUseCase> localProvider;

  private Provider<SetCountryUseCase> remoteProvider;

  /**
   * The remaining fields are module-backed providers, and all except adapterProvider are
   * DoubleCheck-wrapped in initialize.
   */
  private Provider<SelectCountryModel> repositoryProvider;

  private Provider<CountryAdapter> adapterProvider;

  private Provider<SelectCountryView> interactorProvider;

  private Provider<ScoutNavigator> presenterProvider;

  private Provider<AlbumRepository> schedulerProvider;

  private Provider<DeleteAccountUseCase> routerProvider;

  private Provider<ErrorHandler> viewProvider;

  private Provider<SelectCountryPresenter> controllerProvider;

  /**
   * The constructor is private, so the only path is builder().build(), which has already rejected
   * a missing module or application component.
   */
  private SelectCountryComponent(SelectCountryComponentBuilder builder) {

    initialize(builder);
  }

  public static SelectCountryComponentBuilder builder() {
    return new SelectCountryComponentBuilder();
  }

  private void initialize(final SelectCountryComponentBuilder builder) {

    // Order matters: each create call captures the current provider field values. Any provider
    // passed to a factory must therefore be assigned earlier; moving a line below its consumer
    // would hand the factory null and fail with NullPointerException at the first get().
    this.sourceProvider = new SourceProvider(builder.application);
    this.cacheProvider = new CacheProvider(builder.application);
    this.localProvider = new LocalProvider(builder.application);
    this.remoteProvider = new RemoteProvider(builder.application);
    this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(builder.module, sourceProvider, cacheProvider, localProvider, remoteProvider));
    // Left unmemoized, but only the memoized view provider on the next line consumes it, so one
    // adapter is still built per component.
    this.adapterProvider = ProvideAdapterFactory.create(builder.module);
    this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.module, adapterProvider));
    this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(builder.module));
    this.schedulerProvider = new SchedulerProvider(builder.application);
    this.routerProvider = new RouterProvider(builder.application);
    this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.module, interactorProvider, schedulerProvider, presenterProvider, routerProvider));
    this.controllerProvider =
        DoubleCheck.provider(ProvideControllerFactory.create(
            builder.module, repositoryProvider, interactorProvider, presenterProvider, viewProvider));
  }

  @Override
  public void inject(SelectCountryActivity activity) {
    injectSelectCountryActivity(activity);
  }

  /**
   * The presenter is requested first, and building it resolves the view provider, so the following
   * view lookup returns that same memoized instance. For example, the presenter, the error handler
   * and the activity all end up holding one SelectCountryView and one CountryAdapter.
   */
  private SelectCountryActivity injectSelectCountryActivity(SelectCountryActivity instance) {
    SelectCountryBinder.setPresenter(instance, controllerProvider.get());
    SelectCountryBinder.setView(instance, interactorProvider.get());
    return instance;
  }

  public static final class SelectCountryComponentBuilder {
    private SelectCountryModule module;

    private ApplicationComponent application;

    private SelectCountryComponentBuilder() {}

    /**
     * Checks that both setters were called; a missing value fails with IllegalStateException
     * naming the unset type, before any provider is created.
     */
    public SelectCountryInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(SelectCountryModule.class.getCanonicalName()
            + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new SelectCountryComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build() only has to detect the
     * never-called case.
     */
    public SelectCountryComponentBuilder module(SelectCountryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Calling this again replaces the stored application component; SelectCountryInjector sets it
     * right before every build.
     */
    public SelectCountryComponentBuilder appComponent(ApplicationComponent application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Each of these nested providers forwards get() to one ApplicationComponent method and rejects
   * null; whether the result is shared depends on that component's own scoping.
   */
  private static class SourceProvider implements Provider<AllCountriesUseCase> {
    private final ApplicationComponent appComponent;

    SourceProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AllCountriesUseCase get() {
      return Preconditions.checkNotNull(appComponent.allCountriesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<CountrySearchUseCase> {
    private final ApplicationComponent appComponent;

    CacheProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySearchUseCase get() {
      return Preconditions.checkNotNull(appComponent.countrySearchUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalProvider implements Provider<UserCountryUseCase> {
    private final ApplicationComponent appComponent;

    LocalProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserCountryUseCase get() {
      return Preconditions.checkNotNull(appComponent.userCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RemoteProvider implements Provider<SetCountryUseCase> {
    private final ApplicationComponent appComponent;

    RemoteProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SetCountryUseCase get() {
      return Preconditions.checkNotNull(appComponent.setCountryUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent appComponent;

    SchedulerProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(appComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RouterProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent appComponent;

    RouterProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(appComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
