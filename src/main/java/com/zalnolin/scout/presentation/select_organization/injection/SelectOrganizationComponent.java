/*
 * Wires every object of the organization-selection screen and injects the presenter and the view
 * into SelectOrganizationActivity. Builder collects the screen's SelectOrganizationModule and the
 * app-wide ApplicationComponent, and the constructor then runs initialize, which chains factories
 * into providers. Objects made by the module are wrapped in DoubleCheck, so each is built at most
 * once per component and then shared; the use cases and the album repository are fetched from
 * ApplicationComponent through small adapter providers on every request. No screen object is built
 * until inject asks for the presenter, which pulls in its whole dependency tree on demand.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_organization.OrganizationListItem;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivity;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationActivityMembersInjector;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationModel;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationPresenter;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectOrganizationComponent implements SelectOrganizationInjector.Injector {
  /**
   * Cached providers for module-made objects; each holds at most one instance for the life of this
   * component.
   */
  private Provider<DialogAndSnackbarHelper> provideActivityHelperProvider;

  private Provider<SingleSelectAdapter<String, OrganizationListItem>> provideOrganizationRegistryProvider;

  private Provider<EndlessScrollListener> provideResultHandlerProvider;

  private Provider<SelectOrganizationView> provideOrganizationControllerProvider;

  /**
   * Uncached: each get() asks ApplicationComponent again, as do repositoryProvider, storeProvider
   * and configProvider.
   */
  private Provider<AlbumRepository> clientProvider;

  private Provider<ScoutNavigator> provideNavigatorProvider;

  private Provider<DeleteAccountUseCase> repositoryProvider;

  private Provider<ErrorHandler> provideSelectionPresenterProvider;

  private Provider<FetchOrganization> storeProvider;

  private Provider<FetchOrganizationPage> configProvider;

  private Provider<SelectOrganizationModel> provideViewModelProvider;

  private Provider<SelectOrganizationPresenter> provideScreenPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private SelectOrganizationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is read when it is passed on, so a dependency must be
   * assigned before the line that uses it. For example, moving the view assignment below the
   * SelectionPresenterFactory call would hand that factory null and fail on the first get().
   */
  private void initialize(final Builder builder) {
    this.provideActivityHelperProvider = DoubleCheck.provider(ActivityHelperFactory.create(builder.selectOrganizationModule));
    this.provideOrganizationRegistryProvider = DoubleCheck.provider(OrganizationCacheFactory.create(builder.selectOrganizationModule));
    this.provideResultHandlerProvider = DoubleCheck.provider(ResultHandlerFactory.create(builder.selectOrganizationModule));
    // The view depends on the three cached providers above, so it always receives the one shared
    // helper, adapter and listener.
    this.provideOrganizationControllerProvider = DoubleCheck.provider(OrganizationControllerFactory.create(builder.selectOrganizationModule, provideActivityHelperProvider, provideOrganizationRegistryProvider, provideResultHandlerProvider));
    this.clientProvider = new ClientProvider(builder.applicationComponent);
    this.provideNavigatorProvider = DoubleCheck.provider(NavigatorFactory.create(builder.selectOrganizationModule));
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // Receives the same cached view and navigator providers that the presenter gets, so the
    // ErrorHandler and the presenter act on identical instances.
    this.provideSelectionPresenterProvider = DoubleCheck.provider(SelectionPresenterFactory.create(builder.selectOrganizationModule, provideOrganizationControllerProvider, clientProvider, provideNavigatorProvider, repositoryProvider));
    this.storeProvider = new StoreProvider(builder.applicationComponent);
    // NavigatorProvider supplies FetchOrganizationPage, which feeds the model's second argument.
    this.configProvider = new NavigatorProvider(builder.applicationComponent);
    this.provideViewModelProvider = DoubleCheck.provider(ViewModelFactory.create(builder.selectOrganizationModule, storeProvider, configProvider));
    // Assigned last because it needs the ErrorHandler, model, navigator and view providers from
    // the lines above.
    this.provideScreenPresenterProvider = DoubleCheck.provider(ScreenPresenterFactory.create(builder.selectOrganizationModule, provideSelectionPresenterProvider, provideViewModelProvider, provideNavigatorProvider, provideOrganizationControllerProvider));
  }

  private SelectOrganizationActivity injectSelectOrganizationActivity(
      SelectOrganizationActivity instance) {
    // Asking for the presenter first builds and caches the view as part of its tree; the next
    // line's get() then returns that same cached view, so the activity and the presenter hold one
    // object.
    SelectOrganizationActivityMembersInjector.setPresenter(instance, provideScreenPresenterProvider.get());
    SelectOrganizationActivityMembersInjector.setView(instance, provideOrganizationControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectOrganizationActivity activity) {
    injectSelectOrganizationActivity(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private SelectOrganizationModule selectOrganizationModule;

    private Builder() {
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null component throws a NullPointerException at once rather than at build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder setModule(SelectOrganizationModule module) {
      this.selectOrganizationModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module before the application component, so if both are missing the module
     * message is the one thrown; either failure is an IllegalStateException.
     */
    public SelectOrganizationInjector.Injector build() {
      if (selectOrganizationModule == null) {
        throw new IllegalStateException(SelectOrganizationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectOrganizationComponent(this);
    }
  }

  /**
   * Adapts ApplicationComponent.fetchOrganization to a Provider; it is not cached, so each get()
   * calls the component again and rejects null.
   */
  private static final class StoreProvider implements Provider<FetchOrganization> {
    private final ApplicationComponent applicationComponent;

    StoreProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FetchOrganization get() {
      return Preconditions.checkNotNull(applicationComponent.fetchOrganization(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the AlbumRepository that feeds the ErrorHandler.
   */
  private static final class ClientProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies FetchOrganizationPage for the model, calling the application component on every
   * get().
   */
  private static final class NavigatorProvider implements Provider<FetchOrganizationPage> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FetchOrganizationPage get() {
      return Preconditions.checkNotNull(applicationComponent.fetchOrganizationPage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies DeleteAccountUseCase for the ErrorHandler from the application component on each
   * get().
   */
  private static final class RepositoryProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
