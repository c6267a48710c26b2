/*
 * Wires the More screen's objects: use cases and an AlbumRepository come from an
 * ApplicationComponent, MoreModule-backed factories build the screen's own objects from them, and
 * the result is handed to a MoreFragment. The builder collects the module and the application
 * component, build() creates the component, and initialize() links every provider once, in
 * dependency order. Five providers are wrapped in DoubleCheck, so within one component the model,
 * view, navigator, error handler and presenter are each created at most once and then shared. The
 * use-case and repository providers are not cached. inject() is the only entry point, and it fills
 * the fragment's presenter and view fields.
 */
package com.zalnolin.scout.presentation.library.factory;

import app.logging.AlbumRepository;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.more.MoreFragment;
import com.zalnolin.scout.presentation.more.MoreFragmentInjector;
import com.zalnolin.scout.presentation.more.MoreModel;
import com.zalnolin.scout.presentation.more.MorePresenter;
import com.zalnolin.scout.presentation.more.MoreFragment2;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreComponent implements MoreInjector.Injector {
  /**
   * Every provider field is assigned only in initialize(), which the constructor runs, so none is
   * null once the component exists.
   */
  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private Provider<GetLoggedInUserProfileUseCase> currentlyLoggedInUserUseCaseProvider;

  private Provider<NotificationsFeedUseCase> notificationsUseCaseProvider;

  private Provider<DeleteAccountUseCase> signOutUserUseCaseProvider;

  private Provider<MoreModel> moreModelProvider;

  private Provider<MoreFragment2> moreViewProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private Provider<AlbumRepository> loggerProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<MorePresenter> morePresenterProvider;

  private DaggerMoreComponent(MoreComponentBuilder builder) {
    initialize(builder);
  }

  public static MoreComponentBuilder builder() {
    return new MoreComponentBuilder();
  }

  /**
   * Order matters here: each provider field is assigned before it is passed to a factory, because
   * the factory captures the field's value at that moment. Moving the moreViewProvider assignment
   * below errorHandlerProvider, for example, would hand ErrorHandlerFactory a null provider, and
   * its first get() would fail.
   */
  private void initialize(final MoreComponentBuilder builder) {
    this.userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);
    this.currentlyLoggedInUserUseCaseProvider = new UserUseCaseProvider(builder.applicationComponent);
    this.notificationsUseCaseProvider = new NotificationsUseCaseProvider(builder.applicationComponent);
    // The same DeleteAccountUseCase provider feeds both MoreModel and the ErrorHandler.
    this.signOutUserUseCaseProvider = new ScoutRepositoryProvider(builder.applicationComponent);
    // DoubleCheck keeps the first MoreModel, so every later get() in this component returns that
    // same instance.
    this.moreModelProvider = DoubleCheck.provider(MoreModelFactory.create(builder.moreModule, userStatusUseCaseProvider, currentlyLoggedInUserUseCaseProvider, notificationsUseCaseProvider, signOutUserUseCaseProvider));
    // Scoped so that the presenter, the ErrorHandler and the fragment all share one MoreFragment2
    // instance.
    this.moreViewProvider = DoubleCheck.provider(LibraryNavigationFactory.create(builder.moreModule));
    // Cached too, so the presenter and the ErrorHandler receive the same ScoutNavigator.
    this.navigationProvider = DoubleCheck.provider(MainNavigationFactory.create(builder.moreModule));
    // Not cached: every get() asks the application component for its AlbumRepository again.
    this.loggerProvider = new PreferencesProvider(builder.applicationComponent);
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.moreModule, moreViewProvider, loggerProvider, navigationProvider, signOutUserUseCaseProvider));
    // Depends on four providers assigned above; its first get() causes the model, view, navigator
    // and error handler to be created.
    this.morePresenterProvider = DoubleCheck.provider(LibraryScreenFactory.create(builder.moreModule, moreModelProvider, moreViewProvider, navigationProvider, errorHandlerProvider));
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // The presenter is fetched before the view, so the cached MoreFragment2 already exists when
    // setView runs, and the fragment stores the same instance the presenter holds.
    MoreFragmentInjector.setPresenter(instance, morePresenterProvider.get());
    MoreFragmentInjector.setView(instance, moreViewProvider.get());
    return instance;
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  /**
   * Collects the two required inputs; each setter returns the builder for chaining and can be
   * called again to replace its value.
   */
  public static final class MoreComponentBuilder {
    private MoreModule moreModule;

    private ApplicationComponent applicationComponent;

    private MoreComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when either input was never set;
     * otherwise the component is built from the builder's current values.
     */
    public MoreInjector.Injector build() {
      if (moreModule == null) {
        throw new IllegalStateException(MoreModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoreComponent(this);
    }

    public MoreComponentBuilder moreModule(MoreModule moreModule) {
      // A null argument is rejected here with NullPointerException, so build() only finds null
      // when the setter was never called.
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    public MoreComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This class and the four below each adapt one ApplicationComponent method to Provider; none of
   * them caches, so every get() calls the component method again.
   */
  private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      // A null from the component method becomes a NullPointerException with this message, rather
      // than null being passed into the screen's objects.
      UserStatusUseCase loggerRepository = Preconditions.checkNotNull(applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
      return loggerRepository;
    }
  }

  private static class UserUseCaseProvider implements Provider<GetLoggedInUserProfileUseCase> {
    private final ApplicationComponent applicationComponent;

    UserUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetLoggedInUserProfileUseCase get() {
      GetLoggedInUserProfileUseCase loggerRepository = Preconditions.checkNotNull(applicationComponent.getLoggedInUserProfileUseCase(), "Cannot return null from a non-@Nullable component method");
      return loggerRepository;
    }
  }

  private static class NotificationsUseCaseProvider implements Provider<NotificationsFeedUseCase> {
    private final ApplicationComponent applicationComponent;

    NotificationsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationsFeedUseCase get() {
      NotificationsFeedUseCase loggerRepository = Preconditions.checkNotNull(applicationComponent.notificationsFeedUseCase(), "Cannot return null from a non-@Nullable component method");
      return loggerRepository;
    }
  }

  private static class ScoutRepositoryProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ScoutRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase loggerRepository = Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
      return loggerRepository;
    }
  }

  private static class PreferencesProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository loggerRepository = Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
      return loggerRepository;
    }
  }
}
