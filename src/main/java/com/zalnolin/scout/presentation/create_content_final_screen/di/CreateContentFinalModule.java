/*
 * Supplies the screen's objects from the activity given to the constructor. provideView and
 * provideActivityNavigator wrap the activity directly, and the other methods combine their
 * parameters into the model, view, error handler and presenter. Each method builds a new instance
 * on every call; any sharing comes from the component caching each result.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import app.logging.AlbumRepository;
import app.domain.usecase.feed.DraftPublishUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalActivity;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalModel;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalPresenter;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreateContentFinalModule {

    /**
     * The activity is held for the module's lifetime and passed into every ActivityNavigator and
     * DialogAndSnackbarHelper this module creates.
     */
    private CreateContentFinalActivity activity;

    public CreateContentFinalModule(CreateContentFinalActivity activity) {
        this.activity = activity;
    }

    /**
     * Arguments go to CreateContentFinalModel in this order: the GetDraftUseCase first, then the
     * DraftPublishUseCase.
     */
    public CreateContentFinalModel provideInteractor(GetDraftUseCase getDraftUseCase, DraftPublishUseCase settingsProvider) {
        return new CreateContentFinalModel(getDraftUseCase, settingsProvider);
    }

    public CreateContentFinalPresenter provideViewModel(ScoutNavigator navigatior,
                                                 CreateContentFinalModel model,
                                                 ErrorHandler errorHandler,
                                                 CreateContentFinalView view) {
        return new CreateContentFinalPresenter(navigatior, model, errorHandler, view);
    }

    /**
     * This method is package-private, like provideView, so only code in this package, such as the
     * factories, can call it.
     */
    CreateContentFinalView provideRouter(DialogAndSnackbarHelper activity) {
        return new CreateContentFinalView(activity);
    }

    ScoutNavigator provideView() {
        return new ActivityNavigator(activity);
    }

    public DialogAndSnackbarHelper provideActivityNavigator() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * ErrorHandler receives the screen's view, the album repository, the navigator and the
     * account-deletion use case, in that order. The component passes in the same cached view and
     * navigator that the presenter gets.
     */
    public ErrorHandler provideEventHandler(CreateContentFinalView activity,
                                     AlbumRepository settingsProvider,
                                     ScoutNavigator viewProvider,
                                     DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(activity,
                settingsProvider,
                viewProvider,
                deleteAccountUseCase);
    }
}
