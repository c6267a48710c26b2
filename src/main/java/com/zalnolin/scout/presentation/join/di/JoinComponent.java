/*
 * Builds the object graph for the sign-in screen from a JoinModule and the ApplicationComponent.
 * All providers are created once, in the constructor. Those wrapped in DoubleCheck make their
 * object on the first get and return that same object afterwards, while the OAuthManager provider
 * asks the application component on every call. inject pulls the presenter and the view into the
 * activity's public fields.
 */
package com.zalnolin.scout.presentation.join.di;

import app.auth.OAuthManager;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.join.JoinModel;
import com.zalnolin.scout.presentation.join.JoinPresenter;
import com.zalnolin.scout.presentation.join.JoinView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the sign-in screen. Module-backed providers are cached, so the presenter, the view and
 * the error handler share one navigator and one view.
 */
public final class JoinComponent {

    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<JoinView> viewProvider;
    private final Provider<JoinModel> modelProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<JoinPresenter> presenterProvider;

    private JoinComponent(final Builder builder) {
        final JoinModule module = builder.module;
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        // Wrapped in DoubleCheck, the navigator is created on the first get, and that same
        // instance then goes to both the presenter and the error handler.
        this.navigationProvider = DoubleCheck.provider(NavigatorFactory.create(module));
        // Read only by the view factory. Caching it gives one dialog helper per component.
        Provider<DialogAndSnackbarHelper> dialogHelperProvider = DoubleCheck.provider(new Provider<DialogAndSnackbarHelper>() {
            @Override
            public DialogAndSnackbarHelper get() {
                return module.provideDialogHelper();
            }
        });
        this.viewProvider = DoubleCheck.provider(JoinViewFactory.create(module, dialogHelperProvider));
        // Preconditions.checkNotNull throws NullPointerException with the given message if the
        // application component returns null, so a missing use case fails when the model is first
        // built.
        this.modelProvider = DoubleCheck.provider(new Provider<JoinModel>() {
            @Override
            public JoinModel get() {
                return module.provideJoinModel(Preconditions.checkNotNull(applicationComponent.userProfileUseCase(), "Cannot return null from a non-@Nullable component method"));
            }
        });
        // Not cached: each get asks the application component again, so the component alone
        // decides whether the manager is shared.
        Provider<OAuthManager> oAuthManagerProvider = new Provider<OAuthManager>() {
            @Override
            public OAuthManager get() {
                return Preconditions.checkNotNull(applicationComponent.oAuthManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.errorHandlerProvider = DoubleCheck.provider(new Provider<ErrorHandler>() {
            @Override
            public ErrorHandler get() {
                AlbumRepository logger = Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
                DeleteAccountUseCase deleteAccountUseCase = Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
                // Reads the view and navigator through their cached providers, so the handler
                // reports to the same JoinView the activity receives whether it is built before or
                // after the presenter.
                return module.provideErrorHandler(viewProvider.get(), logger, navigationProvider.get(), deleteAccountUseCase);
            }
        });
        // Getting the presenter first creates any of the view, navigator, model and error handler
        // that do not exist yet.
        this.presenterProvider = DoubleCheck.provider(JoinPresenterFactory.create(module, viewProvider, navigationProvider, modelProvider, oAuthManagerProvider, errorHandlerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(JoinActivity activity) {
        // The presenter comes first, and building it already creates the view, so the second get
        // returns that same cached view.
        activity.presenter = presenterProvider.get();
        activity.view = viewProvider.get();
    }

    public static final class Builder {
        private JoinModule module;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder setModule(JoinModule module) {
            // Null is rejected here, when set, rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both the module and the application component must be set first.
         */
        public JoinComponent build() {
            // Checked in this order, so when neither has been set the message names JoinModule.
            if (module == null) {
                throw new IllegalStateException(JoinModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new JoinComponent(this);
        }
    }
}
