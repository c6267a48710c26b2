/*
 * Builds the change-password screen's object graph from an activity-bound module and an
 * application component, then gives the presenter and view to the activity. The builder must
 * receive both parts before build. The constructor wires one provider per object, and inject reads
 * the presenter and view from them. Objects made by the module are memoized per component
 * instance, while objects taken from the application component are requested anew on each get.
 */
package com.zalnolin.scout.presentation.change_password.di;

import android.content.Context;

import com.zalnolin.scout.presentation.change_password.ChangePasswordActivity;
import com.zalnolin.scout.presentation.change_password.ChangePasswordActivityInjector;
import com.zalnolin.scout.presentation.change_password.ChangePasswordFormValidator;
import com.zalnolin.scout.presentation.change_password.ChangePasswordModel;
import com.zalnolin.scout.presentation.change_password.ChangePasswordPresenter;
import com.zalnolin.scout.presentation.change_password.ChangePasswordView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.password.ChangePassword;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent.Injector {
  /**
   * Reads from the application component and is not memoized here, so each get asks the component
   * again.
   */
  private Provider<ChangePassword> authProvider;

  private Provider<ChangePasswordModel> viewModelProvider;

  private Provider<DialogAndSnackbarHelper> navigatorProvider;

  private Provider<ChangePasswordView> interactorProvider;

  private Provider<ScoutNavigator> screenProvider;

  private Provider<Context> contextProvider;

  private Provider<ChangePasswordFormValidator> useCaseProvider;

  private Provider<AlbumRepository> dataProvider;

  private Provider<DeleteAccountUseCase> callbackProvider;

  private Provider<ErrorHandler> routerProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  private DaggerChangePasswordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters below, because each factory captures provider fields as they stand when it is
    // created. A provider must therefore be assigned before any factory that depends on it. Moving
    // a line earlier would hand that factory a null provider.
    this.authProvider = new ApplicationAuthProvider(builder.applicationComponent);

    // DoubleCheck memoizes, so the model is built once per component. The first get calls
    // provideViewModel with a ChangePassword taken from authProvider.
    this.viewModelProvider = DoubleCheck.provider(ProvideViewModelFactory.create(builder.changePasswordModule, authProvider));

    this.navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(builder.changePasswordModule));

    // Memoizing the view makes the instance given to the error handler, the presenter and the
    // activity one and the same.
    this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(builder.changePasswordModule, navigatorProvider));

    // Both the presenter and the error handler receive this single navigator.
    this.screenProvider = DoubleCheck.provider(ProvideScreenFactory.create(builder.changePasswordModule));

    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.changePasswordModule));

    // Created lazily, so the validator's message strings are read from the activity only on the
    // first get.
    this.useCaseProvider = DoubleCheck.provider(ProvideChangePasswordUseCaseFactory.create(builder.changePasswordModule, contextProvider));

    // Like authProvider, these two call the application component on every get and are not wrapped
    // in DoubleCheck.
    this.dataProvider = new ApplicationDataProvider(builder.applicationComponent);

    this.callbackProvider = new ApplicationCallbackProvider(builder.applicationComponent);

    this.routerProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.changePasswordModule, interactorProvider, dataProvider, screenProvider, callbackProvider));

    // Assigned last because it reads every other module-backed provider. Its first get builds the
    // whole graph.
    this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(builder.changePasswordModule, viewModelProvider, interactorProvider, screenProvider, useCaseProvider, routerProvider));
  }

  @SuppressWarnings("unchecked")
  private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
    // Getting the presenter first creates the view through interactorProvider. The next line gets
    // that same memoized view, so swapping the two lines would not change which instances the
    // activity receives.
    ChangePasswordActivityInjector.injectPresenter(instance, presenterProvider.get());
    ChangePasswordActivityInjector.injectView(instance, interactorProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two inputs. build throws IllegalStateException naming whichever one is missing,
   * checking the module first.
   */
  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private com.zalnolin.scout.presentation.application.di.ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ChangePasswordComponent.Injector build() {
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(com.zalnolin.scout.presentation.application.di.ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so a null argument fails at once rather than
     * in build.
     */
    public Builder setChangePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder setApplicationComponent(com.zalnolin.scout.presentation.application.di.ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's changePassword method into a Provider. It throws
   * NullPointerException when that method returns null instead of passing null on.
   */
  private static class ApplicationAuthProvider implements Provider<ChangePassword> {
    private final com.zalnolin.scout.presentation.application.di.ApplicationComponent component;

    ApplicationAuthProvider(com.zalnolin.scout.presentation.application.di.ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ChangePassword get() {
      ChangePassword instance = this.component.changePassword();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Same adapter and null check for albumRepository.
   */
  private static class ApplicationDataProvider implements Provider<AlbumRepository> {
    private final com.zalnolin.scout.presentation.application.di.ApplicationComponent component;

    ApplicationDataProvider(com.zalnolin.scout.presentation.application.di.ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository instance = this.component.albumRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Same adapter and null check for deleteAccountUseCase.
   */
  private static class ApplicationCallbackProvider implements Provider<DeleteAccountUseCase> {
    private final com.zalnolin.scout.presentation.application.di.ApplicationComponent component;

    ApplicationCallbackProvider(com.zalnolin.scout.presentation.application.di.ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase instance = this.component.deleteAccountUseCase();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
