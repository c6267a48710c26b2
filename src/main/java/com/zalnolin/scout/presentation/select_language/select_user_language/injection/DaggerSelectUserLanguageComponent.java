/*
 * Builds the object graph for the user-language selection screen and injects it into
 * SelectUserLanguageActivity. The Builder collects a SelectUserLanguageModule and an
 * ApplicationComponent. initialize then links the providers: use cases and the album repository
 * are fetched from the application component on every request, while every object made by the
 * module is wrapped in DoubleCheck so it is created once per component. inject asks for the
 * presenter first, which builds the model, view, error handler and navigator, then hands that same
 * cached view to the activity.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivity;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageActivityMembersInjector;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageModel;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguagePresenter;
import com.zalnolin.scout.presentation.select_language.select_user_language.UserLanguageListView;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger create component for objects present into scope.
 * All dependencies from application context must be specified in builder of this component.
 */
public final class DaggerSelectUserLanguageComponent implements SelectUserLanguageInjector.Injector {
  /**
   * Supplies the GetLanguagesUseCase from the application component; like the other
   * application-level providers here it is not cached, so each get() calls the application
   * component again.
   */
  private Provider<GetLanguagesUseCase> configProvider;

  private Provider<GetUserLanguageUseCase> settingsProvider;

  private Provider<SetUserLanguageUseCase> storageProvider;

  /**
   * Memoized provider of the SelectUserLanguageModel; its first get() pulls all three language use
   * cases.
   */
  private Provider<SelectUserLanguageModel> interactor;

  private Provider<LanguageAdapter> endpointProvider;

  private Provider<EndlessScrollListener> schedulerProvider;

  private Provider<DialogAndSnackbarHelper> commonProvider;

  /**
   * Memoized provider of the single UserLanguageListView shared by the error handler, the
   * presenter and the activity.
   */
  private Provider<UserLanguageListView> router;

  private Provider<AlbumRepository> clockProvider;

  private Provider<ScoutNavigator> navigatorProvider;

  private Provider<DeleteAccountUseCase> repositoryProvider;

  /**
   * Holds the memoized ErrorHandler provider, which needs the view, album repository, navigator
   * and delete-account use case.
   */
  private Provider<ErrorHandler> presenter;

  /**
   * Holds the memoized SelectUserLanguagePresenter provider, the root that inject resolves first.
   */
  private Provider<SelectUserLanguagePresenter> viewModel;

  private DaggerSelectUserLanguageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory keeps the provider references it is given. A
   * field read before it is assigned would give the factory a null provider that fails on its
   * first get(). For example, interactor needs the three use-case providers set just above, and
   * viewModel must come last because it takes interactor, router, presenter and navigatorProvider.
   */
  private void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.applicationComponent);
    this.settingsProvider = new SettingsProvider(builder.applicationComponent);
    this.storageProvider = new StorageProvider(builder.applicationComponent);
    // DoubleCheck.provider caches the first result, so the wrapped factory's get() runs at most
    // once for this component instance.
    this.interactor = DoubleCheck.provider(ProvideInteractorFactory.create(builder.module, configProvider, settingsProvider, storageProvider));
    this.endpointProvider = DoubleCheck.provider(ProvideEndpointFactory.create(builder.module));
    this.schedulerProvider = DoubleCheck.provider(ProvideSchedulerFactory.create(builder.module));
    this.commonProvider = DoubleCheck.provider(ProvideCommonFactory.create(builder.module));
    this.router = DoubleCheck.provider(ProvideRouterFactory.create(builder.module, endpointProvider, schedulerProvider, commonProvider));
    this.clockProvider = new ClockProvider(builder.applicationComponent);
    this.navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(builder.module));
    this.repositoryProvider = new ApiProvider(builder.applicationComponent);
    this.presenter = DoubleCheck.provider(ProvidePresenterFactory.create(builder.module, router, clockProvider, navigatorProvider, repositoryProvider));
    this.viewModel = DoubleCheck.provider(ProvideViewModelFactory.create(builder.module, interactor, router, presenter, navigatorProvider));
  }

  private SelectUserLanguageActivity injectActivity(SelectUserLanguageActivity instance) {
    // Resolving viewModel first creates the model, view, error handler and navigator; router.get()
    // on the next line then returns that cached view, so the activity and the presenter share one
    // UserLanguageListView.
    SelectUserLanguageActivityMembersInjector.injectPresenter(instance, viewModel.get());
    SelectUserLanguageActivityMembersInjector.injectView(instance, router.get());
    return instance;
  }

  @Override
  public void inject(SelectUserLanguageActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SelectUserLanguageModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both dependencies must be set first; a missing one fails with IllegalStateException naming
     * its class, while passing null to a setter fails earlier with NullPointerException. Each call
     * builds a new component with its own cached objects.
     */
    public SelectUserLanguageInjector.Injector build() {
      if (module == null) {
        throw new IllegalStateException(SelectUserLanguageModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectUserLanguageComponent(this);
    }

    public Builder module(SelectUserLanguageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's delete-account use case to a Provider; a null result is
   * rejected with NullPointerException.
   */
  private static class ApiProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent component;

    ApiProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase instance = component.deleteAccountUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the AlbumRepository, fetched anew on every get().
   */
  private static class ClockProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent component;

    ClockProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository instance = component.albumRepository();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the SetUserLanguageUseCase.
   */
  private static class StorageProvider implements Provider<SetUserLanguageUseCase> {
    private final ApplicationComponent component;

    StorageProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public SetUserLanguageUseCase get() {
      SetUserLanguageUseCase instance = component.setUserLanguageUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the GetUserLanguageUseCase.
   */
  private static class SettingsProvider implements Provider<GetUserLanguageUseCase> {
    private final ApplicationComponent component;

    SettingsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetUserLanguageUseCase get() {
      GetUserLanguageUseCase instance = component.getUserLanguageUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the GetLanguagesUseCase.
   */
  private static class ConfigProvider implements Provider<GetLanguagesUseCase> {
    private final ApplicationComponent component;

    ConfigProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetLanguagesUseCase get() {
      GetLanguagesUseCase instance = component.getLanguagesUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
