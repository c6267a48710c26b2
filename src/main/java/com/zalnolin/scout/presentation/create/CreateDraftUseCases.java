/*
 * Gathers the use cases behind the draft-creation screen into one facade. Each method forwards to
 * one injected use case and returns its Rx result. Most field edits pick a field on
 * updateDraftUseCase with a with… call and then execute(), while start and end times go through
 * updateTimeInDraftUseCase. As with any RxJava Completable or Single, nothing runs until the
 * caller subscribes. updateLocation is the only method that chains several steps.
 */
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

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class CreateDraftUseCases {
    private final AdjustDraftTimeUseCase updateTimeInDraftUseCase;
    private final GetUserLanguageUseCase getUserLanguageUseCase;
    private final ReverseGeocodeAddress getAddressByLatLongUseCase;
    private final ClearImageOverlayUseCase removeCoverImageUseCase;
    private final ClearDraftsUseCase clearDraftUseCase;
    private final NetworkCompletableUseCase checkNetworkConnectionUseCase;
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final UpdateDraftUseCase updateDraftUseCase;

    /**
     * Every dependency is required, and a null argument throws NullPointerException before any
     * field is assigned.
     */
    public CreateDraftUseCases(GetDraftUseCase getAvailableDraftUseCase,
                               UpdateDraftUseCase updateDraftUseCase,
                               AdjustDraftTimeUseCase updateTimeInDraftUseCase,
                               GetUserLanguageUseCase getUserLanguageUseCase,
                               ReverseGeocodeAddress getAddressByLatLongUseCase,
                               ClearImageOverlayUseCase removeCoverImageUseCase,
                               ClearDraftsUseCase clearDraftUseCase,
                               NetworkCompletableUseCase checkNetworkConnectionUseCase) {
        Intrinsics.checkNotNullParameter(getAvailableDraftUseCase, "getAvailableDraftUseCase");
        Intrinsics.checkNotNullParameter(updateDraftUseCase, "updateDraftUseCase");
        Intrinsics.checkNotNullParameter(updateTimeInDraftUseCase, "updateTimeInDraftUseCase");
        Intrinsics.checkNotNullParameter(getUserLanguageUseCase, "getUserLanguageUseCase");
        Intrinsics.checkNotNullParameter(getAddressByLatLongUseCase, "getAddressByLatLongUseCase");
        Intrinsics.checkNotNullParameter(removeCoverImageUseCase, "removeCoverImageUseCase");
        Intrinsics.checkNotNullParameter(clearDraftUseCase, "clearDraftUseCase");
        Intrinsics.checkNotNullParameter(checkNetworkConnectionUseCase, "checkNetworkConnectionUseCase");
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.updateDraftUseCase = updateDraftUseCase;
        this.updateTimeInDraftUseCase = updateTimeInDraftUseCase;
        this.getUserLanguageUseCase = getUserLanguageUseCase;
        this.getAddressByLatLongUseCase = getAddressByLatLongUseCase;
        this.removeCoverImageUseCase = removeCoverImageUseCase;
        this.clearDraftUseCase = clearDraftUseCase;
        this.checkNetworkConnectionUseCase = checkNetworkConnectionUseCase;
    }

    /**
     * Completes or errors according to the network check, so work chained after it with andThen
     * runs only if the check completes.
     */
    public io.reactivex.Completable checkNetworkConnection() {
        return checkNetworkConnectionUseCase.execute();
    }

    public io.reactivex.Completable clearDraft() {
        return clearDraftUseCase.execute();
    }

    /**
     * Emits whatever draft the get-draft use case produces; the case where no draft exists is
     * handled there.
     */
    public Single<Draft> getAvailableDraft() {
        return getAvailableDraftUseCase.execute();
    }

    public Single<Language> getUserLanguage() {
        return getUserLanguageUseCase.execute();
    }

    /**
     * Object and String arguments are null-checked before forwarding, but the int and long setters
     * below take primitives and have no such check.
     */
    public io.reactivex.Completable updateOrganizer(Organization organizer) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        return updateDraftUseCase.withOrganizer(organizer).execute();
    }

    public io.reactivex.Completable removeCoverImage() {
        return removeCoverImageUseCase.execute();
    }

    public io.reactivex.Completable updateContactInformation(String contactInformation) {
        Intrinsics.checkNotNullParameter(contactInformation, "contactInformation");
        return updateDraftUseCase.withContactInformation(contactInformation).execute();
    }

    public io.reactivex.Completable updateCopyright(String copyright) {
        Intrinsics.checkNotNullParameter(copyright, "copyright");
        return updateDraftUseCase.withCopyright(copyright).execute();
    }

    public io.reactivex.Completable updateImagePath(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        return updateDraftUseCase.withImagePath(imagePath).execute();
    }

    public io.reactivex.Completable updateDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        return updateDraftUseCase.withDescription(description).execute();
    }

    /**
     * Sets the start time through the time use case rather than updateDraftUseCase, passing the
     * long on with no range check here.
     */
    public io.reactivex.Completable updateTime(long time) {
        return updateTimeInDraftUseCase.withStartTime(time).execute();
    }

    public io.reactivex.Completable updateLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        return updateDraftUseCase.withLanguage(language).execute();
    }

    // Stores the location, then resolves its address and stores that as well.
    public io.reactivex.Completable updateLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // andThen starts reverse geocoding only after the location write completes. If the write
        // errors, no lookup happens and the error reaches the subscriber.
        io.reactivex.Completable completable = updateDraftUseCase.withLocation(location).execute()
                .andThen(getAddressByLatLongUseCase.withLocation(location).execute())
                .flatMapCompletable(new io.reactivex.functions.Function<Address, io.reactivex.CompletableSource>() {
                    // Runs once the Address resolves. If the lookup errors, this step is skipped
                    // and the whole Completable errors, leaving the location stored without an
                    // address.
                    @Override
                    public final io.reactivex.CompletableSource apply(Address it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return updateDraftUseCase.withAddress(it).execute();
                    }
                });
        // Throws NullPointerException if the chain is null; otherwise the same Completable is
        // returned.
        Intrinsics.checkNotNullExpressionValue(completable, "updateDraftUseCase.locat…etAddress(it).perform() }");
        return completable;
    }

    /**
     * The int is forwarded unchecked to the capacity setter of updateDraftUseCase, so zero or
     * negative values are not rejected here.
     */
    public io.reactivex.Completable updateNumberOfParticipants(int participants) {
        return updateDraftUseCase.withCapacity(participants).execute();
    }

    /**
     * The service-hours value is stored through withMinCapacity, on the same update use case as
     * the participant count but with a different field setter.
     */
    public io.reactivex.Completable updateNumberOfServiceHours(int serviceHours) {
        return updateDraftUseCase.withMinCapacity(serviceHours).execute();
    }

    /**
     * Writes the value as the draft's end time, the counterpart of updateTime for the start.
     */
    public io.reactivex.Completable updateTimeStamp(long timeStamp) {
        return updateTimeInDraftUseCase.withEndTime(timeStamp).execute();
    }

    public io.reactivex.Completable updateTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        return updateDraftUseCase.withTitle(title).execute();
    }

    /**
     * Stores the chosen ScoutFeedItemType on the draft through updateDraftUseCase.
     */
    public io.reactivex.Completable updateType(ScoutFeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return updateDraftUseCase.withFeedItemType(type).execute();
    }
}
