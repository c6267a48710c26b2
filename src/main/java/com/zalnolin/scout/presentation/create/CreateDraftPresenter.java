/*
 * Drives the create-draft form. It reads the current draft from the model, pushes it into the
 * fragment, runs two validators to enable or disable upload, and turns picker, editor and dialog
 * results into model writes. Most writes go through subscribeWithProgress, whose success handler
 * reloads the draft, so a successful write is followed by a fresh bindDraft. Request codes tie
 * each launch to its result: screens started with 125 only trigger a reload, while 123 and 126 to
 * 133 each have their own branch in dispatchActivityResult. Both broadcast receivers are
 * registered in onResume and unregistered in onPause, so their callbacks arrive only while the
 * screen is resumed.
 */
package com.zalnolin.scout.presentation.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;
import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.image.ImageFileLoader;
import app.image.ImageRotator;
import app.shared.core.platform.permission.PermissionChecker2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.scout.android.R;

public class CreateDraftPresenter extends DisposingPresenter<CreateContentFragment>
        implements DraftUpdatedReceiver.DraftUpdatedListener, CreateActionsReceiver.CreateActionsListener {
    /**
     * Cached from the last bound draft, or empty when the draft has none. It prefills the contact
     * editor opened with request 127.
     */
    private String contactInformation;
    private String copyright;
    /**
     * Evaluated on the first getCoverImageUri call only, so getContext and the cache directory are
     * not touched before then. The same Uri serves both as the chooser's output target and as the
     * fallback result path.
     */
    private final Lazy coverImageUriLazy;
    private final ImageFileLoader gallery;
    private final ImageChooser imageSelector;
    private final CreateDraftUseCases model;
    private final ScoutNavigator navigation;
    /**
     * Last bound participant count, or 0 when unset. It is the picker's initial value, and it is
     * written back unchanged if the picker result carries no Intent.
     */
    private int participantCount;
    private final PermissionChecker2 permissions;
    /**
     * Checks the draft's required info. Its per-field messages go to a no-op callback, so it only
     * affects whether upload is enabled.
     */
    private final DraftFeedItemValidator requiredInfoValidator;
    /**
     * Last bound service hours per participant, or 0 when unset. It is used both as the picker's
     * initial value and as the fallback when the result has no Intent.
     */
    private int serviceHoursPerParticipant;
    /**
     * Length checks for title and description. Its errors are forwarded to the view through
     * TitleErrorCallback and DescriptionErrorCallback.
     */
    private final TitleAndDescriptionValidator charactersLimitValidator;
    private final DraftUpdatedReceiver draftTypeReceiver;
    private final CreateActionsReceiver createActionsReceiver;

    /**
     * Adapts the validator's Kotlin callback so that each title error message is shown under the
     * title field.
     */
    final class TitleErrorCallback extends Lambda<Unit> implements Function1<String, Unit> {

        TitleErrorCallback() {
            super(1);
        }

        public final void accept(String it) {
            CreateDraftPresenter.this.getPresentedView().showTitleError(it);
        }

        @Override
        public Unit invoke(String obj) {
            accept(obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same adapter as TitleErrorCallback, but it routes messages to the description field.
     */
    final class DescriptionErrorCallback extends Lambda<Unit> implements Function1<String, Unit> {

        DescriptionErrorCallback() {
            super(1);
        }

        public final void accept(String it) {
            CreateDraftPresenter.this.getPresentedView().showDescriptionError(it);
        }

        @Override
        public Unit invoke(String obj) {
            accept(obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Both end pickers save through updateTimeStamp, and both start pickers through updateTime.
     * Merging date and time into the stored value is left to the model.
     */
    final class EndDateSelected extends Lambda<Unit> implements Function1<Long, Unit> {

        EndDateSelected() {
            super(1);
        }

        public final void accept(long time) {
            CreateDraftPresenter.this.subscribeWithProgress(CreateDraftPresenter.this.model.updateTimeStamp(time));
        }

        @Override
        public Unit invoke(Long obj) {
            accept(obj.longValue());
            return Unit.INSTANCE;
        }
    }

    final class EndTimeSelected extends Lambda<Unit> implements Function1<Long, Unit> {

        EndTimeSelected() {
            super(1);
        }

        public final void accept(long time) {
            CreateDraftPresenter.this.subscribeWithProgress(CreateDraftPresenter.this.model.updateTimeStamp(time));
        }

        @Override
        public Unit invoke(Long obj) {
            accept(obj.longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Action attached to the load error message. Tapping it runs the network check again, which
     * can show the same error again, so the user can retry repeatedly.
     */
    final class RetryConnectionCheck extends Lambda<Unit> implements Function1<View, Unit> {

        RetryConnectionCheck() {
            super(1);
        }

        public final void accept(View it) {
            CreateDraftPresenter.this.retryConnectionCheck();
        }

        @Override
        public Unit invoke(View obj) {
            accept(obj);
            return Unit.INSTANCE;
        }
    }

    final class StartDateSelected extends Lambda<Unit> implements Function1<Long, Unit> {

        StartDateSelected() {
            super(1);
        }

        public final void accept(long time) {
            CreateDraftPresenter.this.subscribeWithProgress(CreateDraftPresenter.this.model.updateTime(time));
        }

        @Override
        public Unit invoke(Long obj) {
            accept(obj.longValue());
            return Unit.INSTANCE;
        }
    }

    final class StartTimeSelected extends Lambda<Unit> implements Function1<Long, Unit> {

        StartTimeSelected() {
            super(1);
        }

        public final void accept(long time) {
            CreateDraftPresenter.this.subscribeWithProgress(CreateDraftPresenter.this.model.updateTime(time));
        }

        @Override
        public Unit invoke(Long obj) {
            accept(obj.longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds a file Uri for a fixed file named cover_image.jpg in the app's external cache
     * directory. Every launch of the image chooser reuses this single path.
     */
    final class CoverImageUriFactory extends Lambda<Uri> implements Function0<Uri> {

        CoverImageUriFactory() {
            super(0);
        }

        @Override
        public final Uri invoke() {
            File externalCacheDir = CreateDraftPresenter.this.getContext().getExternalCacheDir();
            String path = externalCacheDir.getPath();
            return Uri.fromFile(new File(path, "cover_image.jpg"));
        }
    }

    /**
     * Only stores collaborators. The text caches start empty, so an editor opened before the first
     * bind gets an empty prefill instead of null.
     */
    public CreateDraftPresenter(CreateDraftUseCases model, DraftUpdatedReceiver draftTypeSelectedBroadcastReceiver, CreateActionsReceiver createActionsBroadcastReceiver, ImageChooser imageSelect, ImageFileLoader gallery, PermissionChecker2 permissions, ScoutNavigator navigation, DraftFeedItemValidator requiredInfoValidator, TitleAndDescriptionValidator fieldsCharactersLimitValidator, CreateContentFragment view) {
        super(view);
        this.model = model;
        draftTypeReceiver = draftTypeSelectedBroadcastReceiver;
        createActionsReceiver = createActionsBroadcastReceiver;
        imageSelector = imageSelect;
        this.gallery = gallery;
        this.permissions = permissions;
        this.navigation = navigation;
        this.requiredInfoValidator = requiredInfoValidator;
        charactersLimitValidator = fieldsCharactersLimitValidator;
        coverImageUriLazy = LazyKt.lazy(new CoverImageUriFactory());
        contactInformation = "";
        copyright = "";
    }

    /**
     * A null message is shown as an empty string. The retry action calls retryConnectionCheck
     * again.
     */
    private final void showLoadError(Throwable error) {
        CreateContentFragment view = getPresentedView();
        String message = error.getMessage();
        view.displayError(message != null ? message : "", 1000, new RetryConnectionCheck());
    }

    /**
     * Results that are cancelled or failed are dropped here, so they never reach any result
     * handler and the draft stays as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            dispatchActivityResult(requestCode, data);
        }
    }

    public void onChangeCoverImageClick() {
        selectCoverImage();
    }

    /**
     * The request code and grant results are ignored. The draft is read again and the cover is
     * loaded only if permissions are held now, so a denial leaves the cover area unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        updateCoverImageIfPermitted();
    }

    /**
     * Saves the title, then reads the draft back only to re-run validation and update the upload
     * button. Unlike subscribeWithProgress, it does not rebind the whole form, and any error is
     * swallowed.
     */
    public void updateTitle(String title) {
        Disposable disposable = this.model.updateTitle(title).andThen(this.model.getAvailableDraft()).subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                updateSubmitState(draft);
            }
        }, IgnoreTitleUpdateError.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Same flow as updateTitle, applied to the description.
     */
    public void updateDescription(String descriptor) {
        Disposable disposable = this.model.updateDescription(descriptor).andThen(this.model.getAvailableDraft()).subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                updateSubmitState(draft);
            }
        }, IgnoreDescriptionUpdateError.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    public void onAddCoverImageClick() {
        selectCoverImage();
    }

    /**
     * The bundles and Uri are not used; the form is filled from whatever draft the model currently
     * holds.
     */
    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        reloadDraft();
    }

    /**
     * Mirrors onResume, so neither listener is called while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.draftTypeReceiver.unregister(getContext());
        this.createActionsReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.draftTypeReceiver.register(getContext(), this);
        this.createActionsReceiver.register(getContext(), this);
    }

    public void showIntroScreen() {
        getPresentedView().showSelectTypeSheet();
    }

    /**
     * Always consumes the back press by returning true, and shows the image source dialog in place
     * of leaving the screen.
     */
    @Override
    public boolean onBackPressed() {
        getPresentedView().showImageSourceDialog();
        return true;
    }

    /**
     * When false, the draft is cleared and the screen finishes only after that succeeds. When
     * true, the screen finishes at once and the draft is kept.
     */
    @Override
    public void onSaveChangesRequested(boolean saveChanges) {
        if (!saveChanges) {
            discardDraft();
        } else {
            this.navigation.finish();
        }
    }

    /**
     * Writes the new type, then reloads the draft on success.
     */
    @Override
    public void onDraftUpdated(ScoutFeedItemType type) {
        subscribeWithProgress(this.model.updateType(type));
    }

    /**
     * Every screen started with request code 125 shares one result branch. That branch only
     * reloads the draft and never reads the returned Intent.
     */
    public void openTopicPicker() {
        this.navigation.bookmarksScreen().startForResult(125);
    }

    public void openCategoryPicker() {
        this.navigation.onboardingScreen().startForResult(125);
    }

    public void openPrivacyPicker() {
        this.navigation.newsFeedScreen().startForResult(125);
    }

    public void openAudiencePicker() {
        this.navigation.helpScreen().startForResult(125);
    }

    public void openTagPicker() {
        this.navigation.dashboardScreen().startForResult(125);
    }

    public void openRegionPicker() {
        this.navigation.ratingScreen().startForResult(125);
    }

    /**
     * Reads the draft first so the screen gets its original project id, or -1 when the draft has
     * none.
     */
    public void openOriginalProject() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                Long originalProjectId = draft.getOriginalProjectId();
                navigation.originalProjectScreen(originalProjectId != null ? originalProjectId.longValue() : -1L).startForResult(125);
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Reads the draft first so the screen gets its original article id, or -1 when the draft has
     * none.
     */
    public void openOriginalArticle() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                Long originalArticleId = draft.getOriginalArticleId();
                navigation.originalArticleScreen(originalArticleId != null ? originalArticleId.longValue() : -1L).startForResult(125);
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    public void openFocusAreas() {
        this.navigation.feedbackScreen().startForResult(125);
    }

    public void openCategoryList() {
        this.navigation.exploreScreen().startForResult(125);
    }

    /**
     * The result for request 126 ignores the returned Intent. selectLanguage reads the user's
     * language from the model and writes that to the draft.
     */
    public void openLanguagePicker() {
        ScoutNavigator.DefaultImpls.languageSelection$default(this.navigation, getPresentedView().getSelectLanguageToolbarTitle(), null, 2, null).startForResult(126);
    }

    /**
     * A successful result for request 130 finishes this screen.
     */
    public void openSubmitScreen() {
        this.navigation.cameraScreen().startForResult(130);
    }

    public void openPrivatePicker() {
        this.navigation.filterScreen().startForResult(125);
    }

    /**
     * The cached count is the starting value, and the result comes back through request 132 to
     * applyParticipantsResult.
     */
    public void openParticipantsPicker() {
        this.navigation.colorScreen(R.string.create_project_number_of_participants, this.participantCount, 46000).startForResult(132);
    }

    /**
     * The cached hours are the starting value, and the result comes back through request 133 to
     * applyServiceHoursResult.
     */
    public void openServiceHoursPicker() {
        this.navigation.colorScreen(R.string.create_project_service_hours_per_participant, this.serviceHoursPerParticipant, 6).startForResult(133);
    }

    /**
     * The editor is prefilled with the cached text, and the result for request 127 is read from
     * the text_extra string extra.
     */
    public void openContactInformationEditor() {
        ScoutNavigator.DefaultImpls.uberScreen$default(this.navigation, R.string.create_contact_information, this.contactInformation, 0, 4, null).startForResult(127);
    }

    public void openMediaPicker() {
        this.navigation.welcomeScreen().startForResult(125);
    }

    public void openDocumentPicker() {
        this.navigation.contactScreen().startForResult(125);
    }

    public void openCopyrightEditor() {
        ScoutNavigator.DefaultImpls.uberScreen$default(this.navigation, R.string.create_copyright, this.copyright, 0, 4, null).startForResult(128);
    }

    public void openPrivacySettings() {
        this.navigation.pairingScreen().startForResult(125);
    }

    /**
     * Passes the organizer's name, or an empty string when there is no organizer or no name,
     * together with the view's title. The result for request 131 is parsed by readOrganization.
     */
    public void openOrganizerPicker() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                Organization organizer = draft.getOrganizer();
                String name;
                if (organizer != null) {
                    name = organizer.getName();
                } else {
                    name = null;
                }
                navigation.organizerScreen(name == null ? "" : name, getPresentedView().getEventOrganizerTitle()).startForResult(131);
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Routes an OK result by its request code. Any code without a case, including 124, which is
     * used only for permission requests, is ignored.
     */
    private final void dispatchActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 123:
                applyCoverImageResult(data);
                return;
            case 125:
                reloadDraft();
                return;
            case 126:
                selectLanguage();
                return;
            case 127:
                applyContactInformationResult(data);
                return;
            case 128:
                applyCopyrightResult(data);
                return;
            case 129:
                applyLocationResult(data);
                return;
            case 130:
                this.navigation.finish();
                return;
            case 131:
                applyOrganizationResult(data);
                return;
            case 132:
                applyParticipantsResult(data);
                return;
            case 133:
                applyServiceHoursResult(data);
                return;
            default:
                return;
        }
    }

    /**
     * If the check completes, the place picker opens with request 129. If it fails, showLoadError
     * attaches a retry action that calls this method again.
     */
    public void retryConnectionCheck() {
        Disposable disposable = this.model.checkNetworkConnection().subscribe(new Action() {
            @Override
            public void run() {
                navigation.placePickerScreen().startForResult(129);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                showLoadError(error);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    /**
     * Reads the current draft once and binds it to the form. Load errors are swallowed, so the
     * form keeps whatever it showed before.
     */
    private final void reloadDraft() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                bindDraft(draft);
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Besides updating the view, this refreshes the four cached fields, turning null into an empty
     * string or 0. Editors and pickers opened afterwards therefore start from this draft's values.
     */
    private final void bindDraft(Draft draft) {
        showDraft(draft);
        getPresentedView().showFormState();
        updateSubmitState(draft);
        String contactInformation = draft.getContactInformation();
        if (contactInformation == null) {
            contactInformation = "";
        }
        this.contactInformation = contactInformation;
        String copyright = draft.getCopyright();
        if (copyright == null) {
            copyright = "";
        }
        this.copyright = copyright;
        Integer numberOfParticipants = draft.getNumberOfParticipants();
        // For example, a draft with no participant count gives participantCount 0, which
        // openParticipantsPicker then passes as the picker's initial value.
        this.participantCount = numberOfParticipants != null ? numberOfParticipants.intValue() : 0;
        Integer serviceHoursPerParticipant = draft.getServiceHoursPerParticipant();
        this.serviceHoursPerParticipant = serviceHoursPerParticipant != null ? serviceHoursPerParticipant.intValue() : 0;
    }

    private final void updateSubmitState(Draft draft) {
        // both validators run so that each reports its own errors
        boolean validTitleAndDescription = validateTitleAndDescription(draft);
        boolean validRequiredInfo = validateRequiredInfo(draft);
        // Upload is enabled only when both checks pass. For example, a valid title with missing
        // required info keeps upload disabled.
        getPresentedView().setUploadEnabled(validRequiredInfo && validTitleAndDescription);
    }

    /**
     * Both checks run on the same validator before isValid is read, so the result covers title and
     * description together. Null text is validated as an empty string.
     */
    private final boolean validateTitleAndDescription(Draft draft) {
        String title = draft.getTitle();
        this.charactersLimitValidator.validateTitle(title == null ? "" : title, new TitleErrorCallback());
        String description = draft.getDescription();
        this.charactersLimitValidator.validateDescription(description != null ? description : "", new DescriptionErrorCallback());
        return this.charactersLimitValidator.isValid();
    }

    /**
     * Messages go to a no-op callback, so missing required info disables upload without showing
     * any message.
     */
    private final boolean validateRequiredInfo(Draft draft) {
        this.requiredInfoValidator.validate(draft, emptyStringCallback());
        return this.requiredInfoValidator.isValid();
    }

    /**
     * Without permissions the cover image is not loaded; the request with code 124 leads to
     * onRequestPermissionsResult, which loads it afterwards.
     */
    private final void showDraft(Draft draft) {
        getPresentedView().showDraft(draft);
        if (this.permissions.hasPermissions()) {
            updateCoverImage(draft);
        } else {
            this.permissions.requestPermissions(124);
        }
    }

    private final Function1<String, Unit> emptyStringCallback() {
        return NoOpStringCallback.INSTANCE;
    }

    /**
     * Launches the chooser with request 123 only when permissions are held, using the cached cover
     * Uri as output target. Otherwise it requests permissions, and the chooser is not opened until
     * the next click.
     */
    private final void selectCoverImage() {
        if (this.permissions.hasPermissions()) {
            ImageChooser imageChooser = this.imageSelector;
            imageChooser.launchChooser(123, getCoverImageUri(), R.string.create_add_cover_image_select_application);
            return;
        }
        this.permissions.requestPermissions(124);
    }

    /**
     * Shared write path. On completion it reloads and rebinds the draft; errors are dropped, so a
     * failed write leaves the form showing the previous state.
     */
    private final void subscribeWithProgress(Completable completable) {
        Disposable disposable = completable.subscribe(new Action() {
            @Override
            public void run() {
                reloadDraft();
            }
        }, IgnoreUpdateError.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Returns null only when there is no Intent. An Intent without valueKey yields 0, which is
     * then written as the new value.
     */
    private final Integer readIntExtra(Intent data) {
        return data != null ? Integer.valueOf(data.getIntExtra("valueKey", 0)) : null;
    }

    /**
     * Prefers the Uri carried in the result, resolved to a file path. With no data Uri, it falls
     * back to the path of the fixed cache Uri that was handed to the chooser.
     */
    private final String resolveCoverImagePath(Intent data) {
        String path;
        if ((data != null ? data.getData() : null) != null) {
            path = this.gallery.resolvePath(data.getData());
        } else {
            path = getCoverImageUri().getPath();
        }
        return path;
    }

    /**
     * When there is no Intent, nothing is written and the draft is not reloaded.
     */
    private final void applyLocationResult(Intent data) {
        if (data != null) {
            Completable subscription = this.model.updateLocation(new Location(com.google.android.gms.location.places.ui.PlacePicker.getPlace(getContext(), data)));
            subscribeWithProgress(subscription);
        }
    }

    /**
     * A null path removes the cover image rather than keeping the old one.
     */
    private final void applyCoverImageResult(Intent data) {
        Completable subscription;
        String path = resolveCoverImagePath(data);
        if (path != null) {
            subscription = this.model.updateImagePath(path);
        } else {
            subscription = this.model.removeCoverImage();
        }
        subscribeWithProgress(subscription);
    }

    /**
     * A stored cover path that fails to load is removed from the draft. Errors are ignored, and no
     * reload follows.
     */
    private final void clearCoverImageIfMissing(ImageRotator loader) {
        if (loader == null) {
            Disposable disposable = this.model.removeCoverImage().subscribe(NoOpAction.INSTANCE, IgnoreRemoveCoverImageError.INSTANCE);
            DisposablesKt.register(disposable, this);
        }
    }

    /**
     * Without an Intent, the cached hours are written back, so the stored value stays the same.
     */
    private final void applyServiceHoursResult(Intent data) {
        Completable subscription;
        Integer intExtra = readIntExtra(data);
        if (intExtra != null) {
            subscription = this.model.updateNumberOfServiceHours(intExtra.intValue());
        } else {
            subscription = this.model.updateNumberOfServiceHours(this.serviceHoursPerParticipant);
        }
        subscribeWithProgress(subscription);
    }

    /**
     * Without an Intent, the cached count is written back unchanged.
     */
    private final void applyParticipantsResult(Intent data) {
        Completable subscription;
        Integer intExtra = readIntExtra(data);
        if (intExtra != null) {
            subscription = this.model.updateNumberOfParticipants(intExtra.intValue());
        } else {
            subscription = this.model.updateNumberOfParticipants(this.participantCount);
        }
        subscribeWithProgress(subscription);
    }

    /**
     * Returns null when the organization built from the Intent reports itself invalid, so
     * applyOrganizationResult skips the write entirely.
     */
    private final Organization readOrganization(Intent data) {
        Organization organization = new Organization(data);
        return true ^ organization.isValid() ? (Organization) null : organization;
    }

    private final void applyOrganizationResult(Intent data) {
        Organization organization = readOrganization(data);
        if (organization != null) {
            subscribeWithProgress(this.model.updateOrganizer(organization));
        }
    }

    private final void applyCopyrightResult(Intent data) {
        String stringExtra;
        CreateDraftUseCases createDraftUseCases = this.model;
        if (data != null) {
            stringExtra = data.getStringExtra("text_extra");
        } else {
            stringExtra = null;
        }
        if (stringExtra == null) {
            stringExtra = "";
        }
        subscribeWithProgress(createDraftUseCases.updateCopyright(stringExtra));
    }

    /**
     * A missing Intent or extra stores empty contact information instead of skipping the write.
     */
    private final void applyContactInformationResult(Intent data) {
        String stringExtra;
        CreateDraftUseCases createDraftUseCases = this.model;
        if (data != null) {
            stringExtra = data.getStringExtra("text_extra");
        } else {
            stringExtra = null;
        }
        if (stringExtra == null) {
            stringExtra = "";
        }
        subscribeWithProgress(createDraftUseCases.updateContactInformation(stringExtra));
    }

    /**
     * Opens the time picker at the draft's current start time; the chosen value goes through
     * StartTimeSelected to updateTime.
     */
    private final void pickStartTime() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                getPresentedView().showTimePicker(draft.getStartTime(), new StartTimeSelected());
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * Opens the date picker at the draft's start time; the chosen value goes through
     * StartDateSelected to updateTime.
     */
    private final void pickStartDate() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                getPresentedView().showDatePicker(draft.getStartTime(), new StartDateSelected());
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    public void onStartTimeClick() {
        pickStartTime();
    }

    public void onStartDateClick() {
        pickStartDate();
    }

    public void onEndTimeClick() {
        pickEndTime();
    }

    public void onEndDateClick() {
        pickEndDate();
    }

    /**
     * Opens the time picker at the draft's end time; the chosen value goes through EndTimeSelected
     * to updateTimeStamp.
     */
    private final void pickEndTime() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                getPresentedView().showTimePicker(draft.getEndTime(), new EndTimeSelected());
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    private final void pickEndDate() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                getPresentedView().showDatePicker(draft.getEndTime(), new EndDateSelected());
            }
        }, IgnoreErrorConsumer.IGNORE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * The first call runs CoverImageUriFactory, and every later call returns that same Uri.
     */
    public final Uri getCoverImageUri() {
        return (Uri) this.coverImageUriLazy.getValue();
    }

    /**
     * A stored path that loads shows its rotated image. A path that fails to load shows null and
     * is then cleared from the draft. A draft with no path clears the view's cover.
     */
    private final void updateCoverImage(Draft draft) {
        if (draft.getCoverImagePath() != null) {
            ImageRotator loader = this.gallery.loadImage(draft.getCoverImagePath());
            getPresentedView().setCoverImage(loader != null ? loader.rotate() : null);
            clearCoverImageIfMissing(loader);
            return;
        }
        getPresentedView().clearCoverImage();
    }

    /**
     * Permissions are checked again inside the callback because the draft arrives asynchronously
     * after the permission result.
     */
    private void updateCoverImageIfPermitted() {
        Disposable disposable = this.model.getAvailableDraft().subscribe(new Consumer<Draft>() {
            @Override
            public void accept(Draft draft) {
                if (permissions.hasPermissions()) {
                    updateCoverImage(draft);
                }
            }
        }, IgnoreDraftLoadError.INSTANCE);
        DisposablesKt.register(disposable, this);
    }

    /**
     * On failure the form comes back, and the error message offers a retry that calls discardDraft
     * again, so a clear can be retried any number of times.
     */
    private final void discardDraft() {
        // Progress is shown on subscribe and hidden on completion or error. The screen finishes
        // only after the draft is cleared.
        Disposable disposable = this.model.clearDraft().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) {
                getPresentedView().showLoadingState();
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                getPresentedView().showFormState();
            }
        }).subscribe(new Action() {
            @Override
            public void run() {
                navigation.finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                getPresentedView().showFormState();
                String message = error.getMessage();
                getPresentedView().displayError(message != null ? message : "", 1000, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        discardDraft();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        DisposablesKt.register(disposable, this);
    }

    /**
     * Reads the user's language and writes it into the draft. A failure at either step is dropped
     * by subscribeWithProgress, and success reloads the draft.
     */
    private final void selectLanguage() {
        Completable subscription = this.model.getUserLanguage().flatMapCompletable(new Function<Language, CompletableSource>() {
            @Override
            public CompletableSource apply(Language it) {
                return model.updateLanguage(it);
            }
        });
        subscribeWithProgress(subscription);
    }
}
