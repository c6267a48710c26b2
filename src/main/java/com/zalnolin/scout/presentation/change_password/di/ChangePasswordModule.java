/*
 * Supplies the change-password screen's objects from one held activity: a navigator, a dialog and
 * snackbar helper, the view, an error handler, a form validator, a model and a presenter. The
 * activity serves both as the Context and as the target that navigation and dialogs are built
 * around. The component calls these methods in dependency order, passing in the results of earlier
 * ones.
 */
package com.zalnolin.scout.presentation.change_password.di;

import android.content.Context;

import com.zalnolin.scout.presentation.change_password.ChangePasswordActivity;
import com.zalnolin.scout.presentation.change_password.ChangePasswordFormValidator;
import com.zalnolin.scout.presentation.change_password.ChangePasswordModel;
import com.zalnolin.scout.presentation.change_password.ChangePasswordPresenter;
import com.zalnolin.scout.presentation.change_password.ChangePasswordView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.scout.core.ui.validation.AllFieldsDifferentValidator;
import app.scout.core.ui.validation.NoDataValidator;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.password.ChangePassword;

import org.scout.android.R;

public class ChangePasswordModule {

    private ChangePasswordActivity activity;

    public ChangePasswordModule(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Combines a NoDataValidator and an AllFieldsDifferentValidator, each built with a message
     * string looked up through the given context. The component supplies the activity here via
     * provideContext.
     */
    public ChangePasswordFormValidator provideChangePasswordUseCase(Context context) {
        return new ChangePasswordFormValidator(
                new NoDataValidator(context.getString(R.string.no_data_provided)),
                new AllFieldsDifferentValidator(context.getString(R.string.old_new_passwords_match))
        );
    }

    public ChangePasswordModel provideViewModel(ChangePassword signInAuthUseCase) {
        return new ChangePasswordModel(signInAuthUseCase);
    }

    public ChangePasswordPresenter providePresenter(ChangePasswordModel model, ChangePasswordView interactor, ScoutNavigator router,
                                                    ChangePasswordFormValidator useCase, ErrorHandler errorHandler) {
        return new ChangePasswordPresenter(model, interactor, router, useCase, errorHandler);
    }

    public ChangePasswordView provideInteractor(DialogAndSnackbarHelper navigator) {
        return new ChangePasswordView(navigator);
    }

    /**
     * Package-private like the three methods below. Within one component, the view passed in is
     * the same memoized instance the presenter receives.
     */
    ErrorHandler provideRouter(ChangePasswordView errorsDisplayer,
                               AlbumRepository albumRepository,
                               ScoutNavigator screen, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(errorsDisplayer, albumRepository, screen, deleteAccountUseCase);
    }

    ScoutNavigator provideScreen() {
        return new ActivityNavigator(activity);
    }

    DialogAndSnackbarHelper provideNavigator() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * The activity doubles as the Context, so validator message strings are resolved through it.
     */
    Context provideContext() {
        return activity;
    }

}
