/*
 * Drives the content-creation form: a Draft supplied by the presenter is written into the form's
 * views, and taps, toolbar actions and text edits are passed back to the presenter. The draft's
 * ScoutFeedItemType decides which rows are shown, which fields are marked required, the title hint
 * and the organizer label. Lists become plural-formatted count labels and optional texts become
 * labels whose active state follows whether the text is non-empty. Views, a drawable and several
 * strings are read through Kotlin ReadOnlyProperty delegates, each paired by index with a property
 * reference in the static delegatedProperties array. The title and description text watchers are
 * detached while a draft is bound and attached again afterwards, so the draft's own text is not
 * echoed back to the presenter as an edit.
 */
package com.zalnolin.scout.presentation.create;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.image.KeyboardUtils;
import app.image.ResourcesKt;
import app.presentation.base.BaseView;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;
import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheet;
import com.zalnolin.scout.presentation.common.ActivityHelper;
import com.zalnolin.scout.presentation.common.CreateEventDateFormatter;
import com.zalnolin.scout.presentation.common.CreateEventTimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.SelectableScoutItemView;
import com.zalnolin.scout.presentation.common.TextChangeListener;
import com.zalnolin.scout.presentation.common.TimePickerHelper;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.NumberExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.scout.android.R;

/**
 * View for the create-draft screen, typed to CreateDraftPresenter through BaseView; every user
 * action ends in a presenter call, and the presenter in turn calls the public show and set methods
 * here to update the form. Implementing ErrorDisplay lets errors appear as a snackbar over the
 * fields container.
 */
public class CreateContentFragment extends BaseView<CreateDraftPresenter> implements ErrorDisplay {

    /**
     * Whether the upload menu action is enabled. It is only read when the options menu is built,
     * so a change takes effect only after invalidateOptionsMenu, which setUploadEnabled triggers.
     */
    private boolean uploadEnabled;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflation happens on each rebuild of the menu, so the enabled state applied below always
        // reflects the current uploadEnabled value.
        menuInflater.inflate(R.menu.create_content_menu, menu);
        MenuItem item = menu.findItem(R.id.uploadCreateContent);
        // The lookup is null-checked, so a menu resource without the upload item is left as
        // inflated instead of throwing.
        if (item != null) {
            item.setEnabled(uploadEnabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the upload item is consumed by returning true after asking the presenter to
        // open the submit screen; any other item falls through to the base handling, which decides
        // whether it is consumed.
        if (item.getItemId() == R.id.uploadCreateContent) {
            getPresenter().openSubmitScreen();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fragment manager that hosts the select-type and actions bottom sheets; ShowActionsSheet
     * reaches it through the static getHostFragmentManager accessor.
     */
    private final FragmentManager fragmentManager;

    /**
     * Shows the date picker for showDatePicker, either starting at a given date or at today when
     * none is set.
     */
    private final ActivityHelper datePicker;

    /**
     * Shows the time picker for showTimePicker, either starting at a given time or at the current
     * time when none is set.
     */
    private final TimePickerHelper timePicker;

    /**
     * Turns the draft's start and end times into the texts of the two date fields;
     * bindDatesAndLocation feeds it the same timestamps the time formatter gets.
     */
    private final CreateEventDateFormatter dateFormatter;

    /**
     * Turns the draft's start and end times into the texts of the two time fields, so one
     * timestamp fills both a date and a time field.
     */
    private final CreateEventTimeFormatter timeFormatter;

    /**
     * Shows the snackbar for displayError, anchored on the fields container.
     */
    private final DialogAndSnackbarHelper dialogCreator;

    /**
     * Receives the ShowActionsSheet callback from showImageSourceDialog and decides when to run
     * it.
     */
    private final KeyboardHider keyboardHidingResolver;

    /**
     * View delegates: each ReadOnlyProperty field from here is created by bindView in the
     * constructor and read only through its getter, which passes the delegatedProperties entry at
     * the getter's own index.
     */
    private final ReadOnlyProperty selectType;

    private final ReadOnlyProperty selectOrganizer;

    private final ReadOnlyProperty toolbar;

    private final ReadOnlyProperty contentAnimator;

    private final ReadOnlyProperty fieldsContainer;

    private final ReadOnlyProperty addCoverImageButton;

    private final ReadOnlyProperty requiredCoverImage;

    // Property references handed to the view and resource delegates.
    static final KProperty[] delegatedProperties;

    private final ReadOnlyProperty coverImage;

    private final ReadOnlyProperty editCoverImageButton;

    private final ReadOnlyProperty contentTitle;

    private final ReadOnlyProperty contentDescription;

    private final ReadOnlyProperty eventTitle;

    private final ReadOnlyProperty projectTitle;

    private final ReadOnlyProperty publicationTitle;

    private final ReadOnlyProperty newsTitle;

    private final ReadOnlyProperty scoutPlaceTitle;

    private final ReadOnlyProperty selectLanguage;

    private final ReadOnlyProperty selectEventType;

    private final ReadOnlyProperty selectDateHeader;

    private final ReadOnlyProperty selectStartDate;

    private final ReadOnlyProperty selectEndDate;

    private final ReadOnlyProperty selectStartTime;

    private final ReadOnlyProperty selectEndTime;

    private final ReadOnlyProperty selectEventLocation;

    private final ReadOnlyProperty participants;

    private final ReadOnlyProperty serviceHoursPerParticipant;

    private final ReadOnlyProperty totalServiceHours;

    private final ReadOnlyProperty selectPublicationFiles;

    private final ReadOnlyProperty selectAudience;

    private final ReadOnlyProperty selectTopics;

    private final ReadOnlyProperty selectOptionalLocation;

    private final ReadOnlyProperty selectFacilities;

    private final ReadOnlyProperty selectOriginalArticle;

    private final ReadOnlyProperty selectOriginalProject;

    private final ReadOnlyProperty selectPhotos;

    private final ReadOnlyProperty selectVideos;

    private final ReadOnlyProperty addCopyright;

    private final ReadOnlyProperty selectTags;

    private final ReadOnlyProperty selectLinks;

    private final ReadOnlyProperty selectAttachments;

    private final ReadOnlyProperty addContactInformation;

    private final ReadOnlyProperty selectPlaceType;

    private final ReadOnlyProperty selectSDGType;

    /**
     * Drawable delegate for the full-underline background given to the type row when the organizer
     * row is hidden; read through index 43 of delegatedProperties.
     */
    private final ResourceStringProperty backgroundWithFullUnderline;

    /**
     * Layout resource returned by getLayoutId, fixed to R.layout.activity_create in the
     * constructor.
     */
    private final int layoutId;

    /**
     * String resource delegates from here to selectLanguageToolbarTitleRes use indices 44 to 48 of
     * delegatedProperties; the headline and name strings become the title hint, the organizer and
     * post-as strings label the organizer row.
     */
    private final ResourceStringProperty headlineStringRes;

    private final ResourceStringProperty nameStringRes;

    private final ResourceStringProperty eventOrganizerTitleRes;

    private final ResourceStringProperty postAsTitleRes;

    private final ResourceStringProperty selectLanguageToolbarTitleRes;

    /**
     * Forwards each title edit to the presenter's updateTitle; attached at the end of setupViews
     * and detached while showDraft binds a draft.
     */
    private final TextChangeListener titleWatcher;

    /**
     * Forwards each description edit to the presenter's updateDescription; attached and detached
     * together with titleWatcher.
     */
    private final TextChangeListener descriptionWatcher;

    /**
     * Storing the flag alone would not change a menu already on screen; invalidating the
     * activity's options menu makes onCreateOptionsMenu run again and apply the new value to the
     * upload item.
     */
    public void setUploadEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
        getActivity().invalidateOptionsMenu();
    }

    public final Drawable getBackgroundWithFullUnderline() {
       // Reads the drawable delegate using the reference at index 43, which the static block
       // builds for this getter.
       return (Drawable) this.backgroundWithFullUnderline.getValue(this, delegatedProperties[43]);
    }

    public void showLoadingState() {
        // Child index 0 of the ViewAnimator is treated as the loading state and index 1 as the
        // form, so the layout's child order must match these two methods.
        this.getContentAnimator().setDisplayedChild(0);
    }

    public void showFormState() {
        // Switches to child 1, the form; the counterpart of showLoadingState.
        this.getContentAnimator().setDisplayedChild(1);
    }

    @Override
    public void displayError(String message, int actionTextRes, Function1<? super View, Unit> onActionClick) {
        // The snackbar is anchored on the fields container, and onActionClick is handed to the
        // dialog helper together with it.
        this.dialogCreator.showSnackbar(this.getFieldsContainer(), onActionClick);
    }

    @Override
    public void setupViews() {
        // The toolbar is installed as the support action bar first, so the following
        // getSupportActionBar call can return it.
        this.setSupportActionBar(this.getToolbar());

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // The up arrow is enabled only when an action bar is actually present; a null action bar
        // skips this step without failing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Navigation taps go to the presenter's back handling instead of popping anything here, so
        // the presenter decides whether leaving the draft is allowed.
        this.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onBackPressed();
            }
        });
        // Click listeners are wired once here and stay in place across later showDraft calls.
        this.setClickListeners();
        // Attaches both text watchers so user edits reach the presenter from the start, before any
        // draft is bound.
        this.removeTextWatchers();
    }

    public void showDraft(Draft draft) {
        // Detaches both watchers before binding; without this, the setText calls in bindBasicInfo
        // would fire updateTitle and updateDescription with the draft's own values.
        this.addTextWatchers();
        this.bindDraft(draft);
        // Attaches both watchers again, so edits made after binding are reported to the presenter
        // as before.
        this.removeTextWatchers();
    }

    public void setCoverImage(Bitmap image) {
        // A null bitmap hides the image view and the edit button and shows the add button; a
        // non-null bitmap does the reverse, so only one of the add and edit buttons is visible at
        // a time.
        boolean isImageAdded = image != null;
        // The bitmap is set even when null, which also empties the image view for clearCoverImage.
        this.getCoverImage().setImageBitmap(image);
        ViewExtensionsKt.setVisible(this.getCoverImage(), isImageAdded);
        ViewExtensionsKt.setVisible(this.getEditCoverImageButton(), isImageAdded);
        ViewExtensionsKt.setVisible(this.getAddCoverImageButton(), !isImageAdded);
    }

    public void clearCoverImage() {
        // Same as setCoverImage with null: the image is emptied, the image view and edit button
        // are hidden and the add button is shown again.
        this.setCoverImage(null);
    }

    public void showTitleError(String message) {
        // Passes the message straight to the title ErrorEditText; the presenter decides when the
        // message is shown.
        this.getContentTitle().setError(message);
    }

    public void showDescriptionError(String message) {
        // Same as showTitleError, for the description field.
        this.getContentDescription().setError(message);
    }

    public void showDatePicker(Long selectedDate, Function1<? super Long, Unit> dateChangedCallback) {
        // A known date opens the picker on that value; null opens it on today. The chosen value
        // comes back through dateChangedCallback as a Long.
        if (selectedDate != null) {
            this.datePicker.showDatePicker(selectedDate, dateChangedCallback);
        } else {
            this.datePicker.showDatePickerForToday(dateChangedCallback);
        }
    }

    public void showTimePicker(Long selectedTime, Function1<? super Long, Unit> timeChangedCallback) {
        // A known time opens the picker on that value; null opens it at the current time. The
        // chosen value comes back through timeChangedCallback.
        if (selectedTime != null) {
            this.timePicker.showTimePicker(selectedTime, timeChangedCallback);
        } else {
            this.timePicker.showTimePickerNow(timeChangedCallback);
        }
    }

    public void showImageSourceDialog() {
        // Opening the sheet is wrapped in a ShowActionsSheet callback and handed to the keyboard
        // hider instead of being shown directly, so the hider decides when the sheet appears.
        this.keyboardHidingResolver.hideKeyboard(new CreateContentFragment.ShowActionsSheet());
    }

    public void showSelectTypeSheet() {
        // The keyboard is hidden first, with the toolbar passed as the view, and then a new
        // SelectTypeBottomSheet is shown on the host fragment manager.
        KeyboardUtils.hideKeyboard(this.getContext(), this.getToolbar());
        SelectTypeBottomSheet.Companion.newInstance().showBottomSheet(this.fragmentManager);
    }

    /**
     * Calls removeTextWatcher for both fields; showDraft calls it before binding so the
     * programmatic text changes are not reported to the presenter.
     */
    private final void addTextWatchers() {
        this.getContentTitle().removeTextWatcher(this.titleWatcher);
        this.getContentDescription().removeTextWatcher(this.descriptionWatcher);
    }

    /**
     * Calls addTextWatcher for both fields; runs at the end of setupViews and of showDraft, after
     * the text has been set.
     */
    private final void removeTextWatchers() {
        this.getContentTitle().addTextWatcher(this.titleWatcher);
        this.getContentDescription().addTextWatcher(this.descriptionWatcher);
    }

    private final void bindDraft(Draft draft) {
        // Calls the per-section binders in turn; bindType comes first and sets visibility,
        // requirements and labels from the draft type before any values are written.
        this.bindType(draft);
        this.bindBasicInfo(draft);
        this.bindDatesAndLocation(draft);
        this.bindOriginalArticle(draft);
        this.bindParticipants(draft);
        this.bindScoutPlace(draft);
        this.bindPublications(draft);
        this.bindCounts(draft);
        // A new LayoutTransition is installed after the binders run, so on the first showDraft the
        // visibility changes are already made before any transition exists; later binds run with
        // the transition left by the previous call, which is then replaced.
        LinearLayout fieldsContainer = this.getFieldsContainer();
        LayoutTransition layoutTransition = new LayoutTransition();
        fieldsContainer.setLayoutTransition(layoutTransition);
    }

    private final void bindOriginalArticle(Draft draft) {
        String originalArticleName = draft.getOriginalArticleName();
        // The row is only touched when a name exists; a null name leaves what the row showed
        // before, and a non-null but empty name is written and marked inactive through hasText.
        if (originalArticleName != null) {
            this.getSelectOriginalArticle()
                    .setValueAndActive(originalArticleName, CharSequenceExtensionsKt.hasText(draft.getOriginalArticleName()));
        }
    }

    private final void bindTypeRequirements(ScoutFeedItemType type) {
        // The description is marked required only for EVENT, SCOUT_NEWS and PROJECT; for any other
        // type it is set to not required.
        this.getContentDescription().setRequired(type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.PROJECT));
        // The cover-image required marker is shown for every type except PUBLICATION.
        ViewExtensionsKt.setVisible(this.getRequiredCoverImage(), !type.isOneOf(ScoutFeedItemType.PUBLICATION));
    }

    private final void bindTitleAndHint(ScoutFeedItemType type) {
        // The organizer row is labelled with the event-organizer string for events and with the
        // post-as string for every other type.
        this.getSelectOrganizer().getTitleView().setText(type.isEvent() ? this.getEventOrganizerTitle() : this.getPostAsTitle());
        ErrorEditText titleView = this.getContentTitle();
        String hint;
        // NEWS, SCOUT_NEWS, EVENT and PUBLICATION get the headline string as hint; PROJECT and
        // SCOUT_PLACE get the name string. Any other constant reaches the default branch and
        // throws NoWhenBranchMatchedException, so a new type must be added here.
        switch (type) {
            case NEWS:
            case SCOUT_NEWS:
            case EVENT:
            case PUBLICATION:
                hint = this.getHeadlineString();
                break;
            case PROJECT:
            case SCOUT_PLACE:
                hint = this.getNameString();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        titleView.setHintString(hint);
    }

    private final void applySelectFieldVisibility(ScoutFeedItemType type) {
        // Each row is shown exactly when the type is in its list and hidden otherwise, so binding
        // another type both shows and hides rows. For PROJECT: language, project title, date
        // header, both dates and times, participants, both service-hour rows, topics and SDG are
        // shown; organizer, event type and event location are hidden.
        ViewExtensionsKt.setVisible(this.getSelectLanguage(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.PUBLICATION, ScoutFeedItemType.PROJECT));
        // The organizer row is shown only for EVENT; bindType later reads this visibility to
        // choose the type row's background.
        ViewExtensionsKt.setVisible(this.getSelectOrganizer(), type.isOneOf(ScoutFeedItemType.EVENT));
        ViewExtensionsKt.setVisible(this.getEventTitle(), type.isOneOf(ScoutFeedItemType.EVENT));
        ViewExtensionsKt.setVisible(this.getProjectTitle(), type.isOneOf(ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getPublicationTitle(), type.isOneOf(ScoutFeedItemType.PUBLICATION));
        ViewExtensionsKt.setVisible(this.getNewsTitle(), type.isOneOf(ScoutFeedItemType.NEWS));
        ViewExtensionsKt.setVisible(this.getScoutPlaceTitle(), type.isOneOf(ScoutFeedItemType.SCOUT_PLACE));
        ViewExtensionsKt.setVisible(this.getSelectEventType(), type.isOneOf(ScoutFeedItemType.EVENT));
        ViewExtensionsKt.setVisible(this.getSelectDateHeader(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectStartDate(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectEndDate(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectStartTime(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectEndTime(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.PROJECT));
        // The event location row appears for EVENT and SCOUT_PLACE; PROJECT uses the optional
        // location row handled in applyCountFieldVisibility instead.
        ViewExtensionsKt.setVisible(this.getSelectEventLocation(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.SCOUT_PLACE));
        ViewExtensionsKt.setVisible(this.getParticipants(), type.isOneOf(ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getServiceHoursPerParticipant(), type.isOneOf(ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getTotalServiceHours(), type.isOneOf(ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectPublicationFiles(), type.isOneOf(ScoutFeedItemType.PUBLICATION));
        ViewExtensionsKt.setVisible(this.getSelectAudience(), type.isOneOf(ScoutFeedItemType.PUBLICATION));
        ViewExtensionsKt.setVisible(this.getSelectTopics(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.PUBLICATION, ScoutFeedItemType.PROJECT, ScoutFeedItemType.SCOUT_NEWS));
        ViewExtensionsKt.setVisible(this.getSelectPlaceType(), type.isOneOf(ScoutFeedItemType.SCOUT_PLACE));
        ViewExtensionsKt.setVisible(this.getSelectSDGType(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.PUBLICATION, ScoutFeedItemType.PROJECT, ScoutFeedItemType.SCOUT_NEWS));
    }

    private final void applyCountFieldVisibility(ScoutFeedItemType type) {
        ViewExtensionsKt.setVisible(this.getSelectOptionalLocation(), type.isOneOf(ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectPhotos(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectVideos(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getAddCopyright(), type.isOneOf(ScoutFeedItemType.PUBLICATION));
        ViewExtensionsKt.setVisible(this.getSelectLinks(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.SCOUT_PLACE, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getSelectAttachments(), type.isOneOf(ScoutFeedItemType.EVENT, ScoutFeedItemType.NEWS, ScoutFeedItemType.SCOUT_NEWS, ScoutFeedItemType.PROJECT));
        ViewExtensionsKt.setVisible(this.getAddContactInformation(), type.isOneOf(ScoutFeedItemType.EVENT));
        ViewExtensionsKt.setVisible(this.getSelectFacilities(), type.isOneOf(ScoutFeedItemType.SCOUT_PLACE));
        ViewExtensionsKt.setVisible(this.getSelectOriginalArticle(), type.isOneOf(ScoutFeedItemType.NEWS));
        ViewExtensionsKt.setVisible(this.getSelectOriginalProject(), type.isOneOf(ScoutFeedItemType.PROJECT));
        // The tags row is hidden for every type, whatever count bindCounts writes into it.
        ViewExtensionsKt.setVisible(this.getSelectTags(), false);
    }

    private final void bindType(Draft draft) {
        // The type row shows the type's readable singular name, resolved through the context's
        // strings.
        this.getSelectType().setValue(this.getContext().getString(draft.getType().getReadableTypeSingular()));
        this.bindTypeRequirements(draft.getType());
        this.bindTitleAndHint(draft.getType());
        this.applySelectFieldVisibility(draft.getType());
        this.applyCountFieldVisibility(draft.getType());
        SelectableScoutItemView selectType = this.getSelectType();
        SelectableScoutItemView selectOrganizer = this.getSelectOrganizer();
        // This reads the organizer row's visibility, so it must come after
        // applySelectFieldVisibility: for EVENT the organizer is visible and the type row gets a
        // null background, while any other type gets the full-underline drawable.
        selectType.applyBackground(ViewExtensionsKt.isVisible(selectOrganizer) ? null : this.getBackgroundWithFullUnderline());
    }

    private final void bindBasicInfo(Draft draft) {
        Organization organization = draft.getOrganizer();
        // The organizer row is written only when the draft has an organizer, and it is marked
        // active only when the organizer's name is not blank; a null organizer leaves the row
        // unchanged.
        if (organization != null) {
            this.getSelectOrganizer().setValueAndActive(organization.getName(), !StringsKt.isBlank(organization.getName()));
        }
        String title = draft.getTitle();
        // A null title or description is shown as empty text; because the watchers are detached in
        // showDraft, these setText calls reach no presenter.
        this.getContentTitle().setText(title == null ? "" : title);
        String description = draft.getDescription();
        this.getContentDescription().setText(description != null ? description : "");
        boolean languageNotSelected;
        Language language = draft.getLanguage();
        String languageName;
        if (language != null) {
            languageName = language.getName();
        } else {
            languageName = null;
        }

        // True when there is no usable language name, for example a null language or a name of
        // only spaces.
        if (languageName != null && !StringsKt.isBlank(languageName)) {
            languageNotSelected = false;
        } else {
            languageNotSelected = true;
        }

        // A missing or blank language leaves the language row unchanged rather than clearing it;
        // only a usable name is written.
        if (!languageNotSelected) {
            SelectableScoutItemView selectLanguage = this.getSelectLanguage();
            Language selectedLanguage = draft.getLanguage();
            selectLanguage.setValue(selectedLanguage != null ? selectedLanguage.getName() : null);
        }
    }

    private final void bindDatesAndLocation(Draft draft) {
        // Start and end times each feed both a date and a time formatter, so one timestamp fills
        // two fields.
        this.getSelectStartDate().setText(this.dateFormatter.format(draft.getStartTime()));
        this.getSelectEndDate().setText(this.dateFormatter.format(draft.getEndTime()));
        this.getSelectStartTime().setText(this.timeFormatter.format(draft.getStartTime()));
        this.getSelectEndTime().setText(this.timeFormatter.format(draft.getEndTime()));
        SelectableScoutItemView selectEventLocation = this.getSelectEventLocation();
        int locationLabelResource = this.getLocationLabelResource(draft);
        Location location = draft.getLocation();
        // The location goes through setOptionalValue with a plural chosen by
        // getLocationLabelResource; a null location gives empty text and an inactive row.
        this.setOptionalValue(selectEventLocation, locationLabelResource, location != null ? location.getAddress() : null);
        EventType eventType = draft.getEventType();
        // The event type is written only when present and is always marked active; a null event
        // type leaves the row as it was.
        if (eventType != null) {
            SelectableScoutItemView selectEventType = this.getSelectEventType();
            String eventTypeName = this.getContext().getString(eventType.getReadableTypeShort());
            selectEventType.setValueAndActive(eventTypeName, true);
        }
    }

    private final int getLocationLabelResource(Draft draft) {
        // Events use the event-location plural; every other type uses the general location plural,
        // also used by the optional location row.
        return draft.getType().isEvent() ? R.plurals.event_location_count_format
                : R.plurals.location_count_format;
    }

    private final void bindCounts(Draft draft) {
        // Each collection's size becomes a count label; two photos give
        // formatPluralCount(photos_count_format, 2) and an active row, while an empty list gives
        // quantity 0 and an inactive row.
        this.setCountText(this.getSelectPhotos(), R.plurals.photos_count_format, draft.getPhotos().size());
        this.setCountText(this.getSelectVideos(), R.plurals.videos_count_format, draft.getVideos().size());
        this.setCountText(this.getSelectTags(), R.plurals.tags_count_format, draft.getTags().size());
        this.setCountText(this.getSelectLinks(), R.plurals.links_count_format, draft.getHomepages().size());
        this.setCountText(this.getSelectAttachments(), R.plurals.attachments_count_format, draft.getAttachments().size());
        this.setCountText(this.getSelectFacilities(), R.plurals.facilities_count_format, draft.getFacilities().size());
        this.setCountText(this.getSelectSDGType(), R.plurals.sdgs_selected_count_format, draft.getEventSdgs().size());
        this.setOptionalValue(this.getAddContactInformation(), R.plurals.contact_count_format, draft.getContactInformation());
        this.setOptionalValue(this.getAddCopyright(), R.plurals.copyright_count_format, draft.getCopyright());
        SelectableScoutItemView selectOptionalLocation = this.getSelectOptionalLocation();
        String address = null;
        Location location = draft.getLocation();
        if (location != null) {
            address = location.getAddress();
        }
        // The optional location row reads the same draft location as the event location row in
        // bindDatesAndLocation, but always with the general location plural.
        this.setOptionalValue(selectOptionalLocation, R.plurals.location_count_format, address);
        // The topic count is bound last and depends on the type, since topics are counted only for
        // the types that show the topics row.
        this.bindTopicsCount(draft);
    }

    private final void bindParticipants(Draft draft) {
        Integer numberOfParticipants = draft.getNumberOfParticipants();
        // A null participant count is shown as 0, which gives an inactive row; the per-participant
        // hours below are handled the same way.
        this.setCountText(this.getParticipants(), R.plurals.number_of_participants_count_format, numberOfParticipants != null ? numberOfParticipants.intValue() : 0);
        Integer serviceHoursPerParticipant = draft.getServiceHoursPerParticipant();
        this.setCountText(this.getServiceHoursPerParticipant(), R.plurals.service_hours_per_participant_count_format, serviceHoursPerParticipant != null ? serviceHoursPerParticipant.intValue() : 0);
        // The total comes straight from the draft's getNumberOfServiceHours and is not derived
        // here from participants and hours per participant.
        this.setCountText(this.getTotalServiceHours(), R.plurals.total_service_hours_count_format, draft.getNumberOfServiceHours());

        String originalProjectName = draft.getOriginalProjectName();
        // The original-project row is updated only when a name exists, and is marked active only
        // when that name has text; a null name leaves the row unchanged.
        if (originalProjectName != null) {
            SelectableScoutItemView selectOriginalProject = this.getSelectOriginalProject();
            selectOriginalProject.setValueAndActive(originalProjectName, CharSequenceExtensionsKt.hasText(draft.getOriginalProjectName()));
        }
    }

    private final void bindPublications(Draft draft) {
        // File and audience counts come from list sizes and use the same count formatting and
        // active rule as bindCounts.
        this.setCountText(this.getSelectPublicationFiles(), R.plurals.files_count_format, draft.getPublications().size());
        this.setCountText(this.getSelectAudience(), R.plurals.audience_count_format, draft.getAudience().size());
    }

    private final void bindScoutPlace(Draft draft) {
        ScoutPlaceType scoutPlaceType = draft.getScoutPlaceType();
        // The place type is written only when set, shown by its readable name and always marked
        // active; when null the row keeps its prior value.
        if (scoutPlaceType != null) {
            SelectableScoutItemView selectPlaceType = this.getSelectPlaceType();
            String placeTypeName = this.getContext().getString(scoutPlaceType.getReadableType());
            selectPlaceType.setValueAndActive(placeTypeName, true);
        }
    }

    private final void bindTopicsCount(Draft draft) {
        // For NEWS, PROJECT, EVENT, PUBLICATION and SCOUT_NEWS the row shows how many topics are
        // selected for the current type; any other type, such as SCOUT_PLACE, shows 0, and for
        // those types applySelectFieldVisibility hides the row anyway.
        if (draft.getType().isOneOf(ScoutFeedItemType.NEWS, ScoutFeedItemType.PROJECT, ScoutFeedItemType.EVENT, ScoutFeedItemType.PUBLICATION, ScoutFeedItemType.SCOUT_NEWS)) {
            this.showTopicsCount(draft.getCurrentlySelectedTypeTopics().size());
        } else {
            this.showTopicsCount(0);
        }
    }

    private final void setCountText(SelectableScoutItemView view, int countPluralRes, int count) {
        // The count is passed both as the plural quantity and as the format argument, and the
        // row's active state follows isPositive(count); with count 3 the label uses the plural
        // form for 3 and the row is active.
        view.setValueAndActive(this.formatPluralCount(countPluralRes, count), NumberExtensionsKt.isPositive(count));
    }

    private final void showTopicsCount(int count) {
        // Shows the topics count with the topics plural, through the same rules as setCountText.
        this.setCountText(this.getSelectTopics(), R.plurals.topics_count_format, count);
    }

    private final void setOptionalValue(SelectableScoutItemView view, int countPluralRes, String value) {
        // A null value is formatted as empty text, while the active state follows hasText on the
        // value as given, so null or empty both give an inactive row.
        view.setValueAndActive(this.formatPluralWithText(countPluralRes, value != null ? value : ""), CharSequenceExtensionsKt.hasText(value));
    }

    private final String formatPluralCount(int pluralRes, int count) {
        Resources resources = this.getContext().getResources();
        // Resources are read from the fragment's context on each call; the count serves both as
        // the quantity selecting the plural form and as the argument in the text.
        return ResourcesKt.getQuantityStringForcedZero(resources, pluralRes, count, count);
    }

    private final String formatPluralWithText(int pluralRes, String text) {
        Resources resources = this.getContext().getResources();
        // The text's length is the plural quantity and the text itself is the format argument; an
        // address of length 8 selects the plural form for 8, and an empty string selects quantity
        // 0.
        return ResourcesKt.getQuantityStringForcedZero(resources, pluralRes, text.length(), text);
    }

    private final void setClickListeners() {
        // Each listener here only forwards the tap to a presenter method; which screen or picker
        // opens is decided by the presenter. They are set once from setupViews.
        this.getSelectType().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().showIntroScreen();
            }
        });
        this.getSelectOrganizer().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openOrganizerPicker();
            }
        });
        this.getAddCoverImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onAddCoverImageClick();
            }
        });
        this.getEditCoverImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onChangeCoverImageClick();
            }
        });
        this.getSelectLanguage().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openLanguagePicker();
            }
        });
        this.getSelectEventType().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openFocusAreas();
            }
        });
        this.getSelectStartDate().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onStartDateClick();
            }
        });
        this.getSelectEndDate().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onEndDateClick();
            }
        });
        this.getSelectStartTime().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onStartTimeClick();
            }
        });
        this.getSelectEndTime().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().onEndTimeClick();
            }
        });
        this.getSelectEventLocation().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().retryConnectionCheck();
            }
        });
        this.getSelectPublicationFiles().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openCategoryList();
            }
        });
        this.getSelectAudience().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openCategoryPicker();
            }
        });
        this.getSelectTopics().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openMediaPicker();
            }
        });
        this.getSelectSDGType().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openPrivacySettings();
            }
        });
        this.getSelectOptionalLocation().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().retryConnectionCheck();
            }
        });
        this.getSelectPhotos().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openRegionPicker();
            }
        });
        this.getSelectVideos().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openAudiencePicker();
            }
        });
        this.getAddCopyright().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openCopyrightEditor();
            }
        });
        this.getSelectTags().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openPrivacyPicker();
            }
        });
        this.getSelectLinks().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openDocumentPicker();
            }
        });
        this.getSelectAttachments().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openTopicPicker();
            }
        });
        this.getAddContactInformation().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openContactInformationEditor();
            }
        });
        this.getSelectPlaceType().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openTagPicker();
            }
        });
        this.getParticipants().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openParticipantsPicker();
            }
        });
        this.getServiceHoursPerParticipant().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openServiceHoursPicker();
            }
        });
        this.getSelectFacilities().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openPrivatePicker();
            }
        });
        this.getSelectOriginalArticle().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openOriginalArticle();
            }
        });
        this.getSelectOriginalProject().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CreateContentFragment.this.getPresenter().openOriginalProject();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Returns the layout fixed in the constructor, which BaseView uses as this view's layout.
        return this.layoutId;
    }

    public final String getHeadlineString() {
        // Reads the string delegate through the reference at index 44; the result is the headline
        // hint used by bindTitleAndHint.
        return (String)this.headlineStringRes.getValue(this, delegatedProperties[44]);
    }

    public final String getNameString() {
        // Reads the string delegate through the reference at index 45; the result is the name hint
        // used for PROJECT and SCOUT_PLACE.
        return (String)this.nameStringRes.getValue(this, delegatedProperties[45]);
    }

    public String getEventOrganizerTitle() {
        // Reads the string delegate through the reference at index 46; used as the organizer row's
        // label for events.
        return (String)this.eventOrganizerTitleRes.getValue(this, delegatedProperties[46]);
    }

    public final String getPostAsTitle() {
        // Reads the string delegate through the reference at index 47; used as the organizer row's
        // label for every non-event type.
        return (String)this.postAsTitleRes.getValue(this, delegatedProperties[47]);
    }

    public String getSelectLanguageToolbarTitle() {
        // Reads the string delegate through the reference at index 48.
        return (String)this.selectLanguageToolbarTitleRes.getValue(this, delegatedProperties[48]);
    }

    /**
     * View getters from here on read their delegate with the reference at their own index, 0 to
     * 42, so adding a row means adding a field, a bindView call, an array slot and a getter that
     * uses that slot.
     */
    public final SelectableScoutItemView getSelectType() {
        return (SelectableScoutItemView)this.selectType.getValue(this, delegatedProperties[3]);
    }

    public final SelectableScoutItemView getSelectOrganizer() {
        return (SelectableScoutItemView)this.selectOrganizer.getValue(this, delegatedProperties[4]);
    }

    public final Toolbar getToolbar() {
        // Index 0 holds the toolbar reference, the first entry built in the static block.
        return (Toolbar)this.toolbar.getValue(this, delegatedProperties[0]);
    }

    public final ViewAnimator getContentAnimator() {
        // Index 1; the ViewAnimator whose child 0 and child 1 are switched by showLoadingState and
        // showFormState.
        return (ViewAnimator)this.contentAnimator.getValue(this, delegatedProperties[1]);
    }

    public final LinearLayout getFieldsContainer() {
        // Index 2; the container that anchors the snackbar and receives a new LayoutTransition on
        // each bind.
        return (LinearLayout)this.fieldsContainer.getValue(this, delegatedProperties[2]);
    }

    public final View getAddCoverImageButton() {
        return (View)this.addCoverImageButton.getValue(this, delegatedProperties[5]);
    }

    public final TextView getRequiredCoverImage() {
        return (TextView)this.requiredCoverImage.getValue(this, delegatedProperties[6]);
    }

    public final ImageView getCoverImage() {
        return (ImageView)this.coverImage.getValue(this, delegatedProperties[7]);
    }

    public final View getEditCoverImageButton() {
        return (View)this.editCoverImageButton.getValue(this, delegatedProperties[8]);
    }

    public final ErrorEditText getContentTitle() {
        return (ErrorEditText)this.contentTitle.getValue(this, delegatedProperties[9]);
    }

    public final ErrorEditText getContentDescription() {
        return (ErrorEditText)this.contentDescription.getValue(this, delegatedProperties[10]);
    }

    public final View getEventTitle() {
        return (View)this.eventTitle.getValue(this, delegatedProperties[11]);
    }

    public final View getProjectTitle() {
        return (View)this.projectTitle.getValue(this, delegatedProperties[12]);
    }

    public final View getPublicationTitle() {
        return (View)this.publicationTitle.getValue(this, delegatedProperties[13]);
    }

    public final View getNewsTitle() {
        return (View)this.newsTitle.getValue(this, delegatedProperties[14]);
    }

    public final View getScoutPlaceTitle() {
        return (View)this.scoutPlaceTitle.getValue(this, delegatedProperties[15]);
    }

    public final SelectableScoutItemView getSelectLanguage() {
        return (SelectableScoutItemView)this.selectLanguage.getValue(this, delegatedProperties[16]);
    }

    public final SelectableScoutItemView getSelectEventType() {
        return (SelectableScoutItemView)this.selectEventType.getValue(this, delegatedProperties[17]);
    }

    public final SelectableScoutItemView getSelectDateHeader() {
        return (SelectableScoutItemView)this.selectDateHeader.getValue(this, delegatedProperties[18]);
    }

    public final TextView getSelectStartDate() {
        return (TextView)this.selectStartDate.getValue(this, delegatedProperties[19]);
    }

    public final TextView getSelectEndDate() {
        return (TextView)this.selectEndDate.getValue(this, delegatedProperties[20]);
    }

    public final TextView getSelectStartTime() {
        return (TextView)this.selectStartTime.getValue(this, delegatedProperties[21]);
    }

    public final TextView getSelectEndTime() {
        return (TextView)this.selectEndTime.getValue(this, delegatedProperties[22]);
    }

    public final SelectableScoutItemView getSelectEventLocation() {
        return (SelectableScoutItemView)this.selectEventLocation.getValue(this, delegatedProperties[23]);
    }

    public final SelectableScoutItemView getParticipants() {
        return (SelectableScoutItemView)this.participants.getValue(this, delegatedProperties[24]);
    }

    public final SelectableScoutItemView getServiceHoursPerParticipant() {
        return (SelectableScoutItemView)this.serviceHoursPerParticipant.getValue(this, delegatedProperties[25]);
    }

    public final SelectableScoutItemView getTotalServiceHours() {
        return (SelectableScoutItemView)this.totalServiceHours.getValue(this, delegatedProperties[26]);
    }

    public final SelectableScoutItemView getSelectPublicationFiles() {
        return (SelectableScoutItemView)this.selectPublicationFiles.getValue(this, delegatedProperties[27]);
    }

    public final SelectableScoutItemView getSelectAudience() {
        return (SelectableScoutItemView)this.selectAudience.getValue(this, delegatedProperties[28]);
    }

    public final SelectableScoutItemView getSelectTopics() {
        return (SelectableScoutItemView)this.selectTopics.getValue(this, delegatedProperties[29]);
    }

    public final SelectableScoutItemView getSelectOptionalLocation() {
        return (SelectableScoutItemView)this.selectOptionalLocation.getValue(this, delegatedProperties[30]);
    }

    public final SelectableScoutItemView getSelectFacilities() {
        return (SelectableScoutItemView)this.selectFacilities.getValue(this, delegatedProperties[31]);
    }

    public final SelectableScoutItemView getSelectOriginalArticle() {
        return (SelectableScoutItemView)this.selectOriginalArticle.getValue(this, delegatedProperties[32]);
    }

    public final SelectableScoutItemView getSelectOriginalProject() {
        return (SelectableScoutItemView)this.selectOriginalProject.getValue(this, delegatedProperties[33]);
    }

    public final SelectableScoutItemView getSelectPhotos() {
        return (SelectableScoutItemView)this.selectPhotos.getValue(this, delegatedProperties[34]);
    }

    public final SelectableScoutItemView getSelectVideos() {
        return (SelectableScoutItemView)this.selectVideos.getValue(this, delegatedProperties[35]);
    }

    public final SelectableScoutItemView getAddCopyright() {
        return (SelectableScoutItemView)this.addCopyright.getValue(this, delegatedProperties[36]);
    }

    public final SelectableScoutItemView getSelectTags() {
        return (SelectableScoutItemView)this.selectTags.getValue(this, delegatedProperties[37]);
    }

    public final SelectableScoutItemView getSelectLinks() {
        return (SelectableScoutItemView)this.selectLinks.getValue(this, delegatedProperties[38]);
    }

    public final SelectableScoutItemView getSelectAttachments() {
        return (SelectableScoutItemView)this.selectAttachments.getValue(this, delegatedProperties[39]);
    }

    public final SelectableScoutItemView getAddContactInformation() {
        return (SelectableScoutItemView)this.addContactInformation.getValue(this, delegatedProperties[40]);
    }

    public final SelectableScoutItemView getSelectPlaceType() {
        return (SelectableScoutItemView)this.selectPlaceType.getValue(this, delegatedProperties[41]);
    }

    public final SelectableScoutItemView getSelectSDGType() {
        return (SelectableScoutItemView)this.selectSDGType.getValue(this, delegatedProperties[42]);
    }

    static {
        // The array has 49 slots: 0 to 42 hold references for the view delegates, 43 the underline
        // drawable and 44 to 48 the strings. Each reference is passed to Reflection.property1
        // before it is stored, and every getter must keep reading the slot built for it here.
        KProperty[] properties = new KProperty[49];
        PropertyReference1Impl reference;

        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(reference);
        properties[1] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "fieldsContainer", "getFieldsContainer()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(reference);
        properties[2] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectTypeButton", "getSelectTypeButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[3] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectOrganizerButton", "getSelectOrganizerButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[4] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "addCoverImageButton", "getAddCoverImageButton()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[5] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "requiredCoverImage", "getRequiredCoverImage()Landroid/widget/TextView;", 0);
        Reflection.property1(reference);
        properties[6] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "coverImage", "getCoverImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(reference);
        properties[7] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "editCoverImageButton", "getEditCoverImageButton()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[8] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "title", "getTitle()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
        Reflection.property1(reference);
        properties[9] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "description", "getDescription()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
        Reflection.property1(reference);
        properties[10] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "eventTitle", "getEventTitle()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[11] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "projectTitle", "getProjectTitle()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[12] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "publicationTitle", "getPublicationTitle()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[13] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "newsTitle", "getNewsTitle()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[14] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "scoutPlaceTitle", "getScoutPlaceTitle()Landroid/view/View;", 0);
        Reflection.property1(reference);
        properties[15] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectLanguageButton", "getSelectLanguageButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[16] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectEventTypeButton", "getSelectEventTypeButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[17] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectDateHeader", "getSelectDateHeader()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[18] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectStartDateButton", "getSelectStartDateButton()Landroid/widget/TextView;", 0);
        Reflection.property1(reference);
        properties[19] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectEndDateButton", "getSelectEndDateButton()Landroid/widget/TextView;", 0);
        Reflection.property1(reference);
        properties[20] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectStartTimeButton", "getSelectStartTimeButton()Landroid/widget/TextView;", 0);
        Reflection.property1(reference);
        properties[21] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectEndTimeButton", "getSelectEndTimeButton()Landroid/widget/TextView;", 0);
        Reflection.property1(reference);
        properties[22] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectLocationButton", "getSelectLocationButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[23] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectNumberOfParticipants", "getSelectNumberOfParticipants()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[24] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "serviceHoursPerParticipant", "getServiceHoursPerParticipant()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[25] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "totalNumberOfServiceHours", "getTotalNumberOfServiceHours()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[26] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectPublicationFiles", "getSelectPublicationFiles()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[27] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectAudienceButton", "getSelectAudienceButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[28] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectTopicsButton", "getSelectTopicsButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[29] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectOptionalLocationButton", "getSelectOptionalLocationButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[30] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectFacilitiesButton", "getSelectFacilitiesButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[31] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectOriginalArticleButton", "getSelectOriginalArticleButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[32] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectOriginalProjectButton", "getSelectOriginalProjectButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[33] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectPhotosButton", "getSelectPhotosButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[34] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectVideosButton", "getSelectVideosButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[35] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "addCopyrightButton", "getAddCopyrightButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[36] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectTagsButton", "getSelectTagsButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[37] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectLinksButton", "getSelectLinksButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[38] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectAttachmentsButton", "getSelectAttachmentsButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[39] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "addContactInformationButton", "getAddContactInformationButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[40] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectPlaceTypeButton", "getSelectPlaceTypeButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[41] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectSDGTypeButton", "getSelectSDGTypeButton()Lcom/zalnolin/scout/presentation/common/SelectableScoutItemView;", 0);
        Reflection.property1(reference);
        properties[42] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "backgroundWithFullUnderline", "getBackgroundWithFullUnderline()Landroid/graphics/drawable/Drawable;", 0);
        Reflection.property1(reference);
        properties[43] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "headlineString", "getHeadlineString()Ljava/lang/String;", 0);
        Reflection.property1(reference);
        properties[44] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "nameString", "getNameString()Ljava/lang/String;", 0);
        Reflection.property1(reference);
        properties[45] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "eventOrganizerTitle", "getEventOrganizerTitle()Ljava/lang/String;", 0);
        Reflection.property1(reference);
        properties[46] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "postAsTitle", "getPostAsTitle()Ljava/lang/String;", 0);
        Reflection.property1(reference);
        properties[47] = reference;
        reference = new PropertyReference1Impl(CreateContentFragment.class,
                "selectLanguageToolbarTitle", "getSelectLanguageToolbarTitle()Ljava/lang/String;", 0);
        Reflection.property1(reference);
        properties[48] = reference;
        // The field is assigned only after all 49 slots are filled, and class initialization
        // completes before any instance getter can run.
        delegatedProperties = properties;
    }

    public CreateContentFragment(FragmentManager fragmentManager, ActivityHelper datePicker, TimePickerHelper timePicker, CreateEventDateFormatter dateFormatter, CreateEventTimeFormatter timeFormatter, DialogAndSnackbarHelper dialogCreator, KeyboardHider keyboardHidingResolver) {
        super();
        // Dependencies are stored as given; none of them are used until setupViews or a presenter
        // call reaches this view.
        this.fragmentManager = fragmentManager;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
        this.dialogCreator = dialogCreator;
        this.keyboardHidingResolver = keyboardHidingResolver;
        this.layoutId = R.layout.activity_create;
        // The view delegates are created here through BaseView's bindView; the order of these
        // calls does not matter, but each delegate's getter must use the matching
        // delegatedProperties index.
        this.toolbar = this.bindView(R.id.toolbar);
        this.contentAnimator = this.bindView(R.id.contentAnimator);
        this.fieldsContainer = this.bindView(R.id.fieldsContainer);
        this.selectType = this.bindView(R.id.selectType);
        this.selectOrganizer = this.bindView(R.id.selectOrganizer);
        this.addCoverImageButton = this.bindView(R.id.addCoverImageButton);
        this.requiredCoverImage = this.bindView(R.id.requiredCoverImage);
        this.coverImage = this.bindView(R.id.coverImage);
        this.editCoverImageButton = this.bindView(R.id.editCoverImageButton);
        this.contentTitle = this.bindView(R.id.contentTitle);
        this.contentDescription = this.bindView(R.id.contentDescription);
        this.eventTitle = this.bindView(R.id.eventTitle);
        this.projectTitle = this.bindView(R.id.projectTitle);
        this.publicationTitle = this.bindView(R.id.publicationTitle);
        this.newsTitle = this.bindView(R.id.newsTitle);
        this.scoutPlaceTitle = this.bindView(R.id.scoutPlaceTitle);
        this.selectLanguage = this.bindView(R.id.selectLanguage);
        this.selectEventType = this.bindView(R.id.selectEventType);
        this.selectDateHeader = this.bindView(R.id.selectDateHeader);
        this.selectStartDate = this.bindView(R.id.selectStartDate);
        this.selectEndDate = this.bindView(R.id.selectEndDate);
        this.selectStartTime = this.bindView(R.id.selectStartTime);
        this.selectEndTime = this.bindView(R.id.selectEndTime);
        this.selectEventLocation = this.bindView(R.id.selectEventLocation);
        this.participants = this.bindView(R.id.participants);
        this.serviceHoursPerParticipant = this.bindView(R.id.serviceHoursPerParticipant);
        this.totalServiceHours = this.bindView(R.id.totalServiceHours);
        this.selectPublicationFiles = this.bindView(R.id.selectPublicationFiles);
        this.selectAudience = this.bindView(R.id.selectAudience);
        this.selectTopics = this.bindView(R.id.selectTopics);
        this.selectOptionalLocation = this.bindView(R.id.selectOptionalLocation);
        this.selectFacilities = this.bindView(R.id.selectFacilities);
        this.selectOriginalArticle = this.bindView(R.id.selectOriginalArticle);
        this.selectOriginalProject = this.bindView(R.id.selectOriginalProject);
        this.selectPhotos = this.bindView(R.id.selectPhotos);
        this.selectVideos = this.bindView(R.id.selectVideos);
        this.addCopyright = this.bindView(R.id.addCopyright);
        this.selectTags = this.bindView(R.id.selectTags);
        this.selectLinks = this.bindView(R.id.selectLinks);
        this.selectAttachments = this.bindView(R.id.selectAttachments);
        this.addContactInformation = this.bindView(R.id.addContactInformation);
        this.selectPlaceType = this.bindView(R.id.selectPlaceType);
        // The SDG row is bound to the id selectSDGTypeButton, while the other rows use ids
        // matching their field names.
        this.selectSDGType = this.bindView(R.id.selectSDGTypeButton);
        // Drawable and string delegates are created from resource ids through BaseView's bind
        // helpers and read through indices 43 to 48.
        this.backgroundWithFullUnderline = this.bindDrawableRes(R.drawable.underline);
        this.headlineStringRes = this.bindStringRes(R.string.create_headline_string);
        this.nameStringRes = this.bindStringRes(R.string.create_name_string);
        this.eventOrganizerTitleRes = this.bindStringRes(R.string.create_select_event_organizer_title);
        this.postAsTitleRes = this.bindStringRes(R.string.create_post_as);
        this.selectLanguageToolbarTitleRes = this.bindStringRes(R.string.select_language_label_changed);
        // The title watcher's invoke forwards each new title string to the presenter's updateTitle
        // and returns Unit.INSTANCE, as Function1 requires.
        this.titleWatcher = new TextChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String newTitle) {
                this.onTitleChanged(newTitle);
                return Unit.INSTANCE;
            }

            public final void onTitleChanged(String newTitle) {
                CreateContentFragment.this.getPresenter().updateTitle(newTitle);
            }
        });
        // The description watcher works the same way, forwarding each new description string to
        // the presenter's updateDescription.
        this.descriptionWatcher = new TextChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String newDescription) {
                this.onDescriptionChanged(newDescription);
                return Unit.INSTANCE;
            }

            public final void onDescriptionChanged(String newDescription) {
                CreateContentFragment.this.getPresenter().updateDescription(newDescription);
            }
        });
    }

    /**
     * Static accessor for the private fragment manager, used by ShowActionsSheet to show its
     * sheet.
     */
    public static final FragmentManager getHostFragmentManager(CreateContentFragment fragment) {
        return fragment.fragmentManager;
    }

    /**
     * Zero-argument Kotlin function (arity 0 passed to Lambda) handed to the keyboard hider;
     * running it opens a new ActionsBottomSheet on the host fragment manager.
     */
    private final class ShowActionsSheet extends Lambda<Unit> implements Function0<Unit> {
        ShowActionsSheet() {
            super(0);
        }

        public final void show() {
            // A new ActionsBottomSheet instance is created on each call and shown through the host
            // fragment manager reached from the outer fragment.
            ActionsBottomSheet.Companion.newInstance().showDialog(CreateContentFragment.getHostFragmentManager(CreateContentFragment.this));
        }

        /**
         * Function0 entry point used by the keyboard hider: it shows the sheet and returns
         * Unit.INSTANCE.
         */
        @Override
        public Unit invoke() {
            this.show();
            return Unit.INSTANCE;
        }
    }
}
