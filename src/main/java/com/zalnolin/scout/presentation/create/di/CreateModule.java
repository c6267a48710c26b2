/*
 * Supplies the objects the create screen's dependency graph is built from, most of them tied to
 * the one CreateActivity passed in at construction. Some methods create helpers straight from the
 * activity, and some read strings or integers from its resources. Others only combine objects
 * handed to them, such as the use-case bundle, the content fragment and the presenter. The
 * factories in this package call these methods from their get(), and no result is cached here.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;
import android.content.res.Resources;

import app.usecase.address.ReverseGeocodeAddress;
import app.domain.usecase.feed.AdjustDraftTimeUseCase;
import app.domain.usecase.feed.ClearDraftsUseCase;
import app.domain.usecase.feed.ClearImageOverlayUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.network.NetworkCompletableUseCase;
import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;
import app.shared.core.platform.validation.NoDataError;
import app.shared.core.platform.validation.TooManyCharactersError;

import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.common.ActivityHelper;
import com.zalnolin.scout.presentation.common.CreateEventDateFormatter;
import com.zalnolin.scout.presentation.common.CreateEventTimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimePickerHelper;
import com.zalnolin.scout.presentation.create.CreateActivity;
import com.zalnolin.scout.presentation.create.CreateContentFragment;
import com.zalnolin.scout.presentation.create.CreateDraftPresenter;
import com.zalnolin.scout.presentation.create.CreateDraftUseCases;
import com.zalnolin.scout.presentation.create.DraftFeedItemValidator;
import com.zalnolin.scout.presentation.create.KeyboardHider;
import com.zalnolin.scout.presentation.create.TitleAndDescriptionValidator;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.scout.android.R;

public class CreateModule {

    /**
     * Set once in the constructor and used as the Context, resource source and constructor
     * argument for most helpers.
     */
    private CreateActivity activity;

    public CreateModule(CreateActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself as the Context; it is package-private, so only classes in this
     * package, such as ContextFactory, can call it.
     */
    Context getContext() {
        return activity;
    }

    /**
     * Builds a date formatter from the pattern in the create_event_date_format string resource.
     * Locale.ENGLISH keeps month and day names in English whatever the device locale, and each
     * call makes a separate SimpleDateFormat.
     */
    public CreateEventDateFormatter provideDateFormatter() {
        return new CreateEventDateFormatter(
                new SimpleDateFormat(activity.getString(R.string.create_event_date_format), Locale.ENGLISH)
        );
    }

    /**
     * Same scheme as provideDateFormatter, using the create_event_time_format pattern.
     */
    public CreateEventTimeFormatter provideTimeFormatter() {
        return new CreateEventTimeFormatter(
                new SimpleDateFormat(activity.getString(R.string.create_event_time_format), Locale.ENGLISH)
        );
    }

    /**
     * Pure assembly: passes the eight use cases through in the same order to CreateDraftUseCases,
     * touching neither the activity nor its resources.
     */
    public CreateDraftUseCases provideCreateInteractor(GetDraftUseCase getDraftUseCase, UpdateDraftUseCase updateDraftUseCase,
                                                AdjustDraftTimeUseCase adjustDraftTimeUseCase, GetUserLanguageUseCase getUserLanguageUseCase,
                                                ReverseGeocodeAddress reverseGeocodeAddress, ClearImageOverlayUseCase clearImageOverlayUseCase,
                                                ClearDraftsUseCase clearDraftsUseCase, NetworkCompletableUseCase networkCompletableUseCase) {
        return new CreateDraftUseCases(getDraftUseCase, updateDraftUseCase, adjustDraftTimeUseCase,
                getUserLanguageUseCase, reverseGeocodeAddress, clearImageOverlayUseCase,
                clearDraftsUseCase, networkCompletableUseCase);
    }

    /**
     * Combines the use-case bundle, both receivers, the image, permission and navigation helpers,
     * two validators and the content fragment as the view into a CreateDraftPresenter, keeping the
     * argument order unchanged.
     */
    public CreateDraftPresenter provideCreatePresenter(CreateDraftUseCases createDraftUseCases, DraftUpdatedReceiver draftUpdatedReceiver,
                                                CreateActionsReceiver createActionsReceiver, ImageChooser imageChooser, ImageFileLoader loader,
                                                PermissionChecker2 errorHandler, ScoutNavigator navigator, DraftFeedItemValidator validator,
                                                TitleAndDescriptionValidator contentValidator, CreateContentFragment view) {
        return new CreateDraftPresenter(createDraftUseCases, draftUpdatedReceiver, createActionsReceiver,
                imageChooser, loader, errorHandler, navigator, validator, contentValidator, view);
    }

    CreateContentFragment provideCreateCoordinator(FragmentManager fragmentManager, ActivityHelper activityHelper,
                                                   TimePickerHelper timePickerHelper, CreateEventDateFormatter dateFormatter,
                                                   CreateEventTimeFormatter timeFormatter, DialogAndSnackbarHelper dialogHelper,
                                                   KeyboardHider keyboardHider) {
        return new CreateContentFragment(fragmentManager, activityHelper, timePickerHelper, dateFormatter, timeFormatter, dialogHelper, keyboardHider);
    }

    public ActivityHelper provideActivityHelper() {
        return new ActivityHelper(activity);
    }

    public DialogAndSnackbarHelper provideDialogHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Reads the maximum title and description lengths from integer resources of the given Context
     * and passes them, title first, together with the too-many-characters error into the
     * validator. Changing those resource values changes the limits without any code change.
     */
    TitleAndDescriptionValidator provideContentValidator(TooManyCharactersError tooManyCharacters, Context context) {
        Resources resources = context.getResources();
        return new TitleAndDescriptionValidator(tooManyCharacters,
                resources.getInteger(R.integer.create_content_title_max_length),
                resources.getInteger(R.integer.create_content_description_max_length));
    }

    /**
     * Hands out the activity's own support FragmentManager rather than a new object, so all
     * callers share it.
     */
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Returns a new ImageFileLoader bound to the activity.
     */
    ImageFileLoader provideNavigator() {
        return new ImageFileLoader(activity);
    }

    public ImageChooser provideRouter() {
        return new ImageChooser(activity);
    }

    public KeyboardHider provideCreateViewState() {
        return new KeyboardHider(activity);
    }

    /**
     * Wraps the too_many_characters string in a TooManyCharactersError; the Context comes in as a
     * parameter rather than from the activity field.
     */
    TooManyCharactersError provideTooManyCharactersError(Context context) {
        return new TooManyCharactersError(context.getString(R.string.too_many_characters));
    }

    /**
     * Returns an ActivityNavigator for the activity, exposed only through the ScoutNavigator type.
     */
    ScoutNavigator provideProgressPresenter() {
        return new ActivityNavigator(activity);
    }

    /**
     * Like provideTooManyCharactersError, but wraps the no_data_provided string in a NoDataError.
     */
    NoDataError provideNoDataError(Context context) {
        return new NoDataError(context.getString(R.string.no_data_provided));
    }

    PermissionChecker2 provideErrorHandler() {
        return new PermissionChecker2(activity);
    }

    /**
     * Builds the DraftFeedItemValidator around the NoDataError passed in.
     */
    DraftFeedItemValidator provideEmptyStateValidator(NoDataError noDataError) {
        return new DraftFeedItemValidator(noDataError);
    }

    public TimePickerHelper provideResourceProvider() {
        return new TimePickerHelper(activity);
    }

}
