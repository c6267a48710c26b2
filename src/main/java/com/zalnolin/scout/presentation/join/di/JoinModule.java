/*
 * Supplies the objects the sign-in component wires together, each built with new on every call, so
 * sharing comes only from the component's caching. The navigator and the dialog helper are built
 * on the stored activity, and the other methods pass their arguments straight to constructors.
 */
package com.zalnolin.scout.presentation.join.di;

import app.auth.OAuthManager;
import app.auth.UserProfileUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.join.JoinActivity;
import com.zalnolin.scout.presentation.join.JoinModel;
import com.zalnolin.scout.presentation.join.JoinPresenter;
import com.zalnolin.scout.presentation.join.JoinView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Everything here that needs a Context gets this screen's activity.
 */
public class JoinModule {

    private final JoinActivity activity;

    public JoinModule(JoinActivity activity) {
        this.activity = activity;
    }

    ScoutNavigator provideNavigation() {
        // Uses the single-activity constructor, so flags start at zero and no fragment is set.
        return new ActivityNavigator(activity);
    }

    DialogAndSnackbarHelper provideDialogHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    JoinView provideJoinView(DialogAndSnackbarHelper dialogHelper) {
        return new JoinView(dialogHelper);
    }

    JoinModel provideJoinModel(UserProfileUseCase userProfileUseCase) {
        return new JoinModel(userProfileUseCase);
    }

    JoinPresenter provideJoinPresenter(JoinView view, ScoutNavigator navigation, JoinModel model,
                                       OAuthManager oAuthManager, ErrorHandler errorHandler) {
        return new JoinPresenter(view, navigation, model, oAuthManager, errorHandler);
    }

    ErrorHandler provideErrorHandler(JoinView view, AlbumRepository logger, ScoutNavigator navigation,
                                     DeleteAccountUseCase deleteAccountUseCase) {
        // The handler gets whichever view and navigator the component passes, and JoinComponent
        // passes its cached ones.
        return new ErrorHandler(view, logger, navigation, deleteAccountUseCase);
    }
}
