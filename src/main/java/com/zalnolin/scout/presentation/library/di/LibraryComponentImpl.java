/*
 * Assembles the library screen's object graph and injects a LibraryActivity with its presenter and
 * view. A builder collects a LibraryModule and an ApplicationComponent, and the private
 * constructor then wires the providers. Each module-backed factory is wrapped in DoubleCheck, so
 * its object is built at most once per component instance. The four nested provider classes
 * instead ask the application component again on every call. inject resolves the presenter first,
 * which builds the rest of the graph, and then hands the activity the same memoized LibraryView.
 */
package com.zalnolin.scout.presentation.library.di;

import androidx.fragment.app.FragmentManager;

import app.logging.AlbumRepository;
import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library.LibraryActivity;
import com.zalnolin.scout.presentation.library.LibraryActivityMembersInjector;
import com.zalnolin.scout.presentation.library.LibraryModel;
import com.zalnolin.scout.presentation.library.LibraryPresenter;
import com.zalnolin.scout.presentation.library.LibraryView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class LibraryComponentImpl implements LibraryInjector.LibraryComponent {
  /**
   * coreProvider, repositoryProvider, schedulerProvider and analyticsProvider hold plain
   * application-backed delegates. Every other provider field holds a DoubleCheck wrapper. All of
   * them are assigned once in initialize and are not reassigned afterwards.
   */
  private Provider<GetFilterCount> coreProvider;

  private Provider<ReadingListUpdateUseCase> repositoryProvider;

  private Provider<LibraryModel> modelProvider;

  private Provider<DialogAndSnackbarHelper> commonProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<LibraryView> navigatorProvider;

  private Provider<AlbumRepository> schedulerProvider;

  private Provider<ScoutNavigator> settingsPresenterProvider;

  private Provider<DeleteAccountUseCase> analyticsProvider;

  private Provider<ErrorHandler> presenterProvider;

  private Provider<MoreActionReceiver> backgroundProvider;

  private Provider<LibraryPresenter> controllerProvider;

  /**
   * Only LibraryComponentBuilder.build calls this, and only after it has checked that both the
   * module and the application component are set.
   */
  private LibraryComponentImpl(LibraryComponentBuilder builder) {
    initialize(builder);
  }

  public static LibraryComponentBuilder builder() {
    return new LibraryComponentBuilder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so the order of
   * these assignments matters. A dependency must be assigned before any factory that uses it. For
   * example, if navigatorProvider were assigned after presenterProvider, ProvidePresenterFactory
   * would hold null and fail with a NullPointerException on its first get.
   */
  private void initialize(final LibraryComponentBuilder builder) {
    this.coreProvider = new AppStorageProvider(builder.appComponent);
    this.repositoryProvider = new AppRepositoryProvider(builder.appComponent);
    // Because of the DoubleCheck wrapper, the filter-count and reading-list use cases are fetched
    // from the application component only once, when the LibraryModel is first built.
    this.modelProvider =
        DoubleCheck.provider(ProvideLibraryModelFactory.create(builder.libraryModule, coreProvider, repositoryProvider));
    this.commonProvider = DoubleCheck.provider(ProvideCommonFactory.create(builder.libraryModule));
    this.fragmentManagerProvider =
        DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.libraryModule));
    // The LibraryView provider is shared by presenterProvider, controllerProvider and
    // injectActivity. Within one component, the ErrorHandler, the LibraryPresenter and the
    // activity therefore all receive the same LibraryView instance.
    this.navigatorProvider =
        DoubleCheck.provider(ProvideLibraryNavigatorFactory.create(builder.libraryModule, commonProvider, fragmentManagerProvider));
    this.schedulerProvider = new AppSettingsProvider(builder.appComponent);
    // The same memoized ActivityNavigator is passed both to the ErrorHandler and to the
    // LibraryPresenter.
    this.settingsPresenterProvider = DoubleCheck.provider(ProvideSettingsPresenterFactory.create(builder.libraryModule));
    this.analyticsProvider = new AppHelperProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ProvidePresenterFactory.create(
                builder.libraryModule, navigatorProvider, schedulerProvider, settingsPresenterProvider, analyticsProvider));
    this.backgroundProvider = DoubleCheck.provider(ProvideBackgroundFactory.create(builder.libraryModule));
    // The LibraryPresenter sits at the top of the graph: resolving it pulls in the model, the
    // ErrorHandler, the navigator, the receiver and the view.
    this.controllerProvider =
        DoubleCheck.provider(
            ProvideLibraryControllerFactory.create(
                builder.libraryModule,
                modelProvider,
                presenterProvider,
                settingsPresenterProvider,
                backgroundProvider,
                navigatorProvider));
  }

  @Override
  public void inject(LibraryActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is resolved first, which builds every object it depends on, including the
   * LibraryView. The following navigatorProvider.get() then returns that same memoized view rather
   * than a new one. The instance is returned for chaining, and inject ignores it.
   */
  private LibraryActivity injectActivity(LibraryActivity instance) {
    LibraryActivityMembersInjector.injectPresenter(instance, controllerProvider.get());
    LibraryActivityMembersInjector.injectView(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Both setters are chainable and throw a NullPointerException from checkNotNull on a null
   * argument. build throws IllegalStateException, naming the missing type, if either value is
   * unset. Each build creates a new component that shares the stored module.
   */
  public static final class LibraryComponentBuilder {
    private LibraryModule libraryModule;

    private ApplicationComponent appComponent;

    private LibraryComponentBuilder() {}

    public LibraryInjector.LibraryComponent build() {
      if (libraryModule == null) {
        throw new IllegalStateException(LibraryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new LibraryComponentImpl(this);
    }

    public LibraryComponentBuilder setLibraryModule(LibraryModule libraryModule) {
      this.libraryModule = Preconditions.checkNotNull(libraryModule);
      return this;
    }

    public LibraryComponentBuilder setAppComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This provider is not memoized: each get calls getFilterCount on the application component
   * again. A null result raises a NullPointerException with the given message.
   */
  private static class AppStorageProvider implements Provider<GetFilterCount> {
    private final ApplicationComponent applicationComponent;

    AppStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetFilterCount get() {
      return Preconditions.checkNotNull(applicationComponent.getFilterCount(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like AppStorageProvider: each get delegates to readingListUpdateUseCase and rejects a
   * null result.
   */
  private static class AppRepositoryProvider implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    AppRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.readingListUpdateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get delegates to albumRepository on the application component and rejects a null result.
   * Its result is passed to the ErrorHandler as its second argument.
   */
  private static class AppSettingsProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AppSettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get delegates to deleteAccountUseCase and rejects a null result. Its only consumer is the
   * ErrorHandler factory.
   */
  private static class AppHelperProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    AppHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
