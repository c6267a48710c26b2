package com.zalnolin.scout.presentation.create;

import app.usecase.address.ReverseGeocodeAddress;
import app.domain.usecase.feed.AdjustDraftTimeUseCase;
import app.domain.usecase.feed.ClearDraftsUseCase;
import app.domain.usecase.feed.ClearImageOverlayUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.network.NetworkCompletableUseCase;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Address;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;

import e.b.m;

import g.y.d.k_2;

/**
 * Each method forwards to a single use case and returns its result unchanged, except
 * updateLocation, which chains three steps.
 */
public class CreateDraftUseCases {
    private final AdjustDraftTimeUseCase updateTimeInDraftUseCase;
    private final GetUserLanguageUseCase getUserLanguageUseCase;
    private final ReverseGeocodeAddress getAddressByLatLongUseCase;
    private final ClearImageOverlayUseCase removeCoverImageUseCase;
    private final ClearDraftsUseCase clearDraftUseCase;
    private final NetworkCompletableUseCase checkNetworkConnectionUseCase;
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;

    public CreateDraftUseCases(GetDraftUseCase getAvailableDraftUseCase,
                               UpdateDraftUseCase updateDraftUseCase,
                               AdjustDraftTimeUseCase updateTimeInDraftUseCase,
                               GetUserLanguageUseCase getUserLanguageUseCase,
                               ReverseGeocodeAddress getAddressByLatLongUseCase,
                               ClearImageOverlayUseCase removeCoverImageUseCase,
                               ClearDraftsUseCase clearDraftUseCase,
                               NetworkCompletableUseCase checkNetworkConnectionUseCase) {
        k_2.e(getAvailableDraftUseCase, "getAvailableDraftUseCase");
        k_2.e(updateDraftUseCase, "updateDraftUseCase");
        k_2.e(updateTimeInDraftUseCase, "updateTimeInDraftUseCase");
        k_2.e(getUserLanguageUseCase, "getUserLanguageUseCase");
        k_2.e(getAddressByLatLongUseCase, "getAddressByLatLongUseCase");
        k_2.e(removeCoverImageUseCase, "removeCoverImageUseCase");
        k_2.e(clearDraftUseCase, "clearDraftUseCase");
        k_2.e(checkNetworkConnectionUseCase, "checkNetworkConnectionUseCase");
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
        this.updateTimeInDraftUseCase = updateTimeInDraftUseCase;
        this.getUserLanguageUseCase = getUserLanguageUseCase;
        this.getAddressByLatLongUseCase = getAddressByLatLongUseCase;
        this.removeCoverImageUseCase = removeCoverImageUseCase;
        this.clearDraftUseCase = clearDraftUseCase;
        this.checkNetworkConnectionUseCase = checkNetworkConnectionUseCase;
    }

    public e.b.b_2 checkNetworkConnection() {
        return checkNetworkConnectionUseCase.execute();
    }

    public e.b.b_2 clearDraft() {
        return clearDraftUseCase.execute();
    }

    public m<Draft> getAvailableDraft() {
        return getAvailableDraftUseCase.execute();
    }

    public m<Language> getUserLanguage() {
        return getUserLanguageUseCase.execute();
    }

    /**
     * The remaining update methods follow the same pattern: set one draft field on the shared
     * updateDraftUseCase, then execute it.
     */
    public e.b.b_2 updateOrganizer(Organization organizer) {
        k_2.e(organizer, "organizer");
        return updateDraftUseCase.withOrganizer(organizer).execute();
    }

    public e.b.b_2 removeCoverImage() {
        return removeCoverImageUseCase.execute();
    }

    public e.b.b_2 updateContactInformation(String contactInformation) {
        k_2.e(contactInformation, "contactInformation");
        return updateDraftUseCase.withContactInformation(contactInformation).execute();
    }

    public e.b.b_2 updateCopyright(String copyright) {
        k_2.e(copyright, "copyright");
        return updateDraftUseCase.withCopyright(copyright).execute();
    }

    public e.b.b_2 updateImagePath(String imagePath) {
        k_2.e(imagePath, "imagePath");
        return updateDraftUseCase.withImagePath(imagePath).execute();
    }

    public e.b.b_2 updateDescription(String description) {
        k_2.e(description, "description");
        return updateDraftUseCase.withDescription(description).execute();
    }

    /**
     * Writes the draft's start time; updateTimeStamp writes the end time through the same use
     * case.
     */
    public e.b.b_2 updateTime(long time) {
        return updateTimeInDraftUseCase.withStartTime(time).execute();
    }

    public e.b.b_2 updateLanguage(Language language) {
        k_2.e(language, "language");
        return updateDraftUseCase.withLanguage(language).execute();
    }

    // Stores the location, then resolves its address and stores that as well.
    public e.b.b_2 updateLocation(Location location) {
        k_2.e(location, "location");
        e.b.b_2 completable = updateDraftUseCase.withLocation(location).execute()
                .d(getAddressByLatLongUseCase.withLocation(location).execute())
                .u(new e.b.s.e_2<Address, e.b.d_2>() {
                    @Override
                    public final e.b.d_2 a(Address it) {
                        k_2.e(it, "it");
                        return updateDraftUseCase.withAddress(it).execute();
                    }
                });
        k_2.d(completable, "updateDraftUseCase.locat…etAddress(it).perform() }");
        return completable;
    }

    /**
     * Participants are stored as the draft's capacity.
     */
    public e.b.b_2 updateNumberOfParticipants(int participants) {
        return updateDraftUseCase.withCapacity(participants).execute();
    }

    /**
     * Service hours are stored as the draft's minimum capacity, not as a separate field.
     */
    public e.b.b_2 updateNumberOfServiceHours(int serviceHours) {
        return updateDraftUseCase.withMinCapacity(serviceHours).execute();
    }

    /**
     * Writes the end time, not the start time.
     */
    public e.b.b_2 updateTimeStamp(long timeStamp) {
        return updateTimeInDraftUseCase.withEndTime(timeStamp).execute();
    }

    public e.b.b_2 updateTitle(String title) {
        k_2.e(title, "title");
        return updateDraftUseCase.withTitle(title).execute();
    }

    public e.b.b_2 updateType(ScoutFeedItemType type) {
        k_2.e(type, "type");
        return updateDraftUseCase.withFeedItemType(type).execute();
    }
}
