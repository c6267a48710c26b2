/*
 * Creates the add-event-update screen's objects from the activity it was given: the model, view,
 * presenter, error handler and activity-bound helpers. Each method builds a new object per call,
 * and caching is left to the component. Dependencies arrive already built from other providers and
 * are checked for null before use.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import android.content.Context;

import app.usecase.eventupdate.UpdateEventUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.image.ImageFileLoader;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateModel;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdatePresenter;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import kotlin.jvm.internal.Intrinsics;

public class AddEventUpdateModule {

    /**
     * Passed directly to the dialog helper, image chooser, navigator and permission checker; the
     * gallery gets only its application context.
     */
    private final AddEventUpdateActivity activity;

    public AddEventUpdateModule(AddEventUpdateActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
    }

    public AddEventUpdateModel provideModel(UpdateEventUseCase addEventUpdateUseCase) {
        Intrinsics.checkNotNullParameter(addEventUpdateUseCase, "addEventUpdateUseCase");
        return new AddEventUpdateModel(addEventUpdateUseCase);
    }

    public AddEventUpdateView provideView(DialogAndSnackbarHelper dialogCreator) {
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        return new AddEventUpdateView(dialogCreator);
    }

    public AddEventUpdatePresenter providePresenter(AddEventUpdateModel model,
            ImageFileLoader gallery, ImageChooser imageSelect, PermissionChecker2 permissions, ScoutNavigator navigation,
            ErrorHandler errorHandler, AddEventUpdateView view
    ) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(gallery, "gallery");
        Intrinsics.checkNotNullParameter(imageSelect, "imageSelect");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        // The constructor takes these arguments in a different order from this method: gallery,
        // permissions, imageSelect, model, navigation, errorHandler, view. When changing either
        // list, keep them matched by type.
        return new AddEventUpdatePresenter(gallery, permissions, imageSelect, model,
                navigation, errorHandler, view);
    }

    public DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(this.activity);
    }

    /**
     * This method is final while the other provide methods are not, so a module subclass can
     * replace every binding except the error handler.
     */
    public final ErrorHandler provideErrorHandler(AddEventUpdateView display, AlbumRepository logger,
            ScoutNavigator navigation, DeleteAccountUseCase signOutUserUseCase) {
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(signOutUserUseCase, "signOutUserUseCase");
        return new ErrorHandler(display, logger, navigation, signOutUserUseCase);
    }

    public ImageFileLoader provideGallery() {
        // Uses the application context rather than the activity itself, and a null context fails
        // here with a NullPointerException.
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        return new ImageFileLoader(applicationContext);
    }

    public ImageChooser provideImageSelect() {
        return new ImageChooser(this.activity);
    }

    public ScoutNavigator provideNavigation() {
        // Returns the activity navigator as a ScoutNavigator, so the presenter and error handler
        // depend only on that type.
        return new ActivityNavigator(this.activity);
    }

    public PermissionChecker2 providePermissions() {
        return new PermissionChecker2(this.activity);
    }
}
