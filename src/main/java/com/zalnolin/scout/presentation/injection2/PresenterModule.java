/*
 * Creates the objects for the RSVP bottom sheet from the fragment it is built with. It makes a
 * navigator from the fragment's activity, a dialog helper from its context, the view, the error
 * handler, the choice model and the presenter. Its methods are called by the Provide*Factory
 * classes, which supply the arguments from other providers.
 */
package com.zalnolin.scout.presentation.injection2;

import app.logging.AlbumRepository;
import app.usecase.event2.BroadcastRsvpUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheet;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheetView;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsPresenter;
import com.zalnolin.scout.presentation.rsvp.RsvpChoiceModel;

public class PresenterModule {

    private RsvpActionsBottomSheet fragment;

    public PresenterModule(RsvpActionsBottomSheet fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the activity at call time, which happens during injection, so the fragment must
     * already have one then.
     */
    ScoutNavigator providePresenter() {
        return new ActivityNavigator(fragment.getActivity());
    }

    /**
     * Like providePresenter, this reads the fragment's context when first requested.
     */
    public DialogAndSnackbarHelper provideContext() {
        return new DialogAndSnackbarHelper(fragment.getContext());
    }

    ErrorHandler provideController(
            RsvpActionsBottomSheetView view,
            AlbumRepository repository,
            ScoutNavigator presenter,
            DeleteAccountUseCase session) {
        return new ErrorHandler(view, repository, presenter, session);
    }

    public RsvpChoiceModel provideScreen(
            BroadcastRsvpUseCase useCase) {
        return new RsvpChoiceModel(useCase);
    }

    /**
     * The argument order differs from the constructor's: the controller is passed second and the
     * view third.
     */
    public RsvpActionsPresenter provideFlow(RsvpChoiceModel pure, RsvpActionsBottomSheetView ui, ErrorHandler controller) {
        return new RsvpActionsPresenter(pure, controller, ui);
    }

    RsvpActionsBottomSheetView provideHolder(DialogAndSnackbarHelper dialogAndSnackbarHelper) {
        return new RsvpActionsBottomSheetView(dialogAndSnackbarHelper);
    }
}
