/*
 * Wires the facility-selection screen's object graph with Dagger. The Builder collects the module
 * and the application component, the constructor builds a chain of providers, and inject fills the
 * activity's presenter and view. Objects from the module are wrapped in DoubleCheck, so each is
 * created once per component and then shared. Objects from the application component are fetched
 * on every get through small forwarding providers. Providers are created in dependency order
 * because each factory captures the providers it needs when it is constructed.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesActivity;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesMembersInjector;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesModel;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesPresenter;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateSelectFacilitiesComponent
    implements CreateSelectFacilitiesComponent.Injector {
  /**
   * Forwards to the application component; nothing is cached here, so each get asks it again.
   */
  private Provider<UpdateDraftUseCase> serviceProvider;

  private Provider<GetFacilitiesUseCase> repositoryProvider;

  private Provider<GetDraftUseCase> storeProvider;

  /**
   * Single model per component, built from the three use-case providers above.
   */
  private Provider<CreateSelectFacilitiesModel> facilitiesModelProvider;

  private Provider<ScoutNavigator> routerProvider;

  private Provider<CheckableList> adapterProvider;

  private Provider<Context> contextProvider;

  private Provider<RecyclerView.ItemDecoration> decorationProvider;

  /**
   * Cached list view shared by the presenter, the error handler and the activity.
   */
  private Provider<CreateSelectFacilitiesView> listControllerProvider;

  private Provider<AlbumRepository> metricsProvider;

  private Provider<DeleteAccountUseCase> settingsProvider;

  /**
   * Cached error handler; it depends on the list view and the navigator, so it is built after
   * them.
   */
  private Provider<ErrorHandler> screenProvider;

  private Provider<CreateSelectFacilitiesPresenter> presenterProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerCreateSelectFacilitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The application-level providers are plain forwarders with no caching.
    this.serviceProvider = new ServiceProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    this.storeProvider = new StoreProvider(builder.applicationComponent);
    // DoubleCheck creates the model lazily on the first get and returns that same instance
    // afterwards.
    this.facilitiesModelProvider =
        DoubleCheck.provider(
            ModelFactory.create(
                builder.moduleInstance, this.serviceProvider, this.repositoryProvider, this.storeProvider));
    this.routerProvider = DoubleCheck.provider(RouterFactory.create(builder.moduleInstance));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(builder.moduleInstance));
    // Must be assigned before the decoration provider below, which captures this field's current
    // value; assigning it later would hand that factory null.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.moduleInstance));
    this.decorationProvider =
        DoubleCheck.provider(
            ItemDecorationFactory.create(builder.moduleInstance, this.contextProvider));
    // Needs the adapter and decoration providers already assigned; both are cached, so the list
    // view always gets the same list and divider.
    this.listControllerProvider =
        DoubleCheck.provider(
            ListControllerFactory.create(
                builder.moduleInstance, this.adapterProvider, this.decorationProvider));
    this.metricsProvider = new MetricsProvider(builder.applicationComponent);
    this.settingsProvider = new SettingsProvider(builder.applicationComponent);
    // Shares the cached list view and navigator with the presenter built next.
    this.screenProvider =
        DoubleCheck.provider(
            ScreenPresenterFactory.create(
                builder.moduleInstance,
                this.listControllerProvider,
                this.metricsProvider,
                this.routerProvider,
                this.settingsProvider));
    // Assigned last because it depends on the model, navigator, error handler and list view
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.moduleInstance,
                this.facilitiesModelProvider,
                this.routerProvider,
                this.screenProvider,
                this.listControllerProvider));
  }

  @Override
  public void inject(CreateSelectFacilitiesActivity activity) {
    injectActivity(activity);
  }

  private CreateSelectFacilitiesActivity injectActivity(
      CreateSelectFacilitiesActivity instance) {
    // Getting the presenter first also creates and caches the list view, so the next get returns
    // that same instance and the activity and presenter hold one view.
    CreateSelectFacilitiesMembersInjector.setPresenter(instance, presenterProvider.get());
    CreateSelectFacilitiesMembersInjector.setView(instance, listControllerProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateSelectFacilitiesModule moduleInstance;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must be called before build; otherwise an IllegalStateException names the
     * missing type.
     */
    public CreateSelectFacilitiesComponent.Injector build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(
            CreateSelectFacilitiesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSelectFacilitiesComponent(this);
    }

    public Builder setModule(CreateSelectFacilitiesModule module) {
      // Rejects null immediately with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards to the application component's updateDraftUseCase on every get, with no caching.
   */
  private static class ServiceProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent component;

    ServiceProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UpdateDraftUseCase get() {
      return Preconditions.checkNotNull(
          component.updateDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getFacilitiesUseCase on every get; a null result throws NullPointerException.
   */
  private static class RepositoryProvider implements Provider<GetFacilitiesUseCase> {
    private final ApplicationComponent component;

    RepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetFacilitiesUseCase get() {
      return Preconditions.checkNotNull(
          component.getFacilitiesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getDraftUseCase on every get; a null result throws NullPointerException.
   */
  private static class StoreProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent component;

    StoreProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetDraftUseCase get() {
      return Preconditions.checkNotNull(
          component.getDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to albumRepository on every get; a null result throws NullPointerException.
   */
  private static class MetricsProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent component;

    MetricsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          component.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to deleteAccountUseCase on every get; a null result throws NullPointerException.
   */
  private static class SettingsProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    SettingsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          component.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
