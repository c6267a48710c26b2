/*
 * Defines how each object of the picker screen is built. The dialog helper and navigator wrap the
 * activity held here, and the view takes the dialog helper and list adapter. The error handler
 * takes the view, the navigator and two application-level services, and the presenter takes the
 * navigator, error handler, model and view. Each provide method creates a new object on every
 * call, and the matching factory classes call them with their dependencies.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.logging.AlbumRepository;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypePresenter;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreateSelectEventTypeModule {
    /**
     * Every activity-bound helper below is built from this one activity.
     */
    private CreateSelectEventTypeActivity activity;

    public CreateSelectEventTypeModule(CreateSelectEventTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * Package-private, like the dialog, error-handler and navigation providers, since the
     * factories in this package are what call them.
     */
    CreateSelectEventTypeView provideView(DialogAndSnackbarHelper dialogCreator,
                                          SingleSelectAdapter<Integer, EventTypeListItem> selectEventTypeListItemAdapter) {
        return new CreateSelectEventTypeView(dialogCreator, selectEventTypeListItemAdapter);
    }

    DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * The error handler needs the view, so building one also requires a view.
     */
    ErrorHandler provideErrorHandler(CreateSelectEventTypeView view, AlbumRepository albumRepository,
                                     ScoutNavigator navigation, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, albumRepository, navigation, deleteAccountUseCase);
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }

    public SingleSelectAdapter<Integer, EventTypeListItem> provideListAdapter() {
        // Returns a fresh, empty adapter on each call.
        return new SingleSelectAdapter<>();
    }

    public CreateSelectEventTypeModel provideModel(GetDraftUseCase getAvailableDraftUseCase,
                                                   UpdateDraftUseCase updateDraftUseCase) {
        return new CreateSelectEventTypeModel(getAvailableDraftUseCase, updateDraftUseCase);
    }

    public CreateSelectEventTypePresenter providePresenter(ScoutNavigator navigation,
                                                           ErrorHandler errorHandler,
                                                           CreateSelectEventTypeModel model,
                                                           CreateSelectEventTypeView view) {
        return new CreateSelectEventTypePresenter(navigation, errorHandler, model, view);
    }
}
