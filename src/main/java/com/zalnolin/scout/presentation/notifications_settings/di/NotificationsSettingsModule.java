/*
 * Creates the notifications settings screen's objects from their dependencies. The activity passed
 * in once is the source for the DialogAndSnackbarHelper and the ActivityNavigator; every other
 * method assembles its result only from its arguments. The factory classes call these methods, and
 * the component decides how often each result is reused.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import app.logging.AlbumRepository;
import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsModel;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsPresenter;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsView;

public class NotificationsSettingsModule {

    /**
     * Shared by provideView and provideViewState, so the helper and the navigator both act on the
     * same activity.
     */
    private NotificationsSettingsActivity activity;

    public NotificationsSettingsModule(NotificationsSettingsActivity activity) {
        this.activity = activity;
    }

    public DialogAndSnackbarHelper provideView() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Gives the ErrorHandler the screen's view, the repository, the navigator and the
     * delete-account use case.
     */
    ErrorHandler providePresenter(
        NotificationsSettingsView view,
        AlbumRepository repository,
        ScoutNavigator navigator,
        DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, repository, navigator, deleteAccountUseCase);
    }

    ScoutNavigator provideViewState() {
        return new ActivityNavigator(activity);
    }

    /**
     * Pairs the read and update use cases into a NotificationsSettingsModel.
     */
    public NotificationsSettingsModel provideSettings(
        NotificationsSettingsUseCase getNotificationsSettingsUseCase,
        UpdateNotificationsSettingsUseCase setNotificationsSettingsUseCase) {
        return new NotificationsSettingsModel(getNotificationsSettingsUseCase,
            setNotificationsSettingsUseCase);
    }

    /**
     * Creates the presenter from the model, view, ErrorHandler and navigator, matching the order
     * in SettingsControllerFactory.
     */
    public NotificationsSettingsPresenter provideController(NotificationsSettingsModel model,
        NotificationsSettingsView view, ErrorHandler errorHandler, ScoutNavigator navigator) {
        return new NotificationsSettingsPresenter(model, view, errorHandler, navigator);
    }

    NotificationsSettingsView provideInteractor(DialogAndSnackbarHelper viewMVI) {
        return new NotificationsSettingsView(viewMVI);
    }
}
