/*
 * Keeps one Draft in memory and mirrors it into SharedPreferences as a JSON string under the key
 * "type". The first getDraft call reads that string back, or builds a dated default when nothing
 * usable is stored. Each setter and select method goes through getDraft, replaces the held draft
 * with the Draft its update method returns, then rewrites the whole JSON with saveDraft. The
 * select methods share applyToggle, which picks an add or a remove function by the pair's boolean.
 * save() drops the stored entry and marks the draft unloaded, so the next access starts over from
 * a fresh default.
 */
package app.draft;

import android.content.SharedPreferences;

import app.data.api.CreateProjectView;
import app.data.api.UserSession;

import com.squareup.moshi.JsonAdapter;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Address;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class DraftStore implements CreateProjectView {

    /**
     * False until getDraft has read preferences once; save() sets it back to false so the next
     * read loads again.
     */
    private boolean draftLoaded;
    private final SharedPreferences sharedPreferences;
    private final UserSession userRepository;
    /**
     * In-memory copy that every write is built from; the default assigned in the constructor is
     * replaced on the first getDraft call, because draftLoaded starts false.
     */
    private Draft draft;
    /**
     * Kotlin Lazy over SerializerHolder.INSTANCE, so the JSON adapter is only built when
     * getSerializer is first called.
     */
    private final Lazy serializer;

    public DraftStore(SharedPreferences sharedPreferences, UserSession userRepository) {

        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.sharedPreferences = sharedPreferences;
        this.userRepository = userRepository;
        draft = Draft.Companion.default_();
        // Passing the shared holder means each DraftStore builds its own adapter on first use.
        serializer = LazyKt.lazy(SerializerHolder.INSTANCE);
    }

    /**
     * Turns the stored JSON into a Draft, falling back to createDefaultDraft when the key is
     * absent, empty, or parses to null.
     */
    private final Draft loadDraft() {
        try {
            Draft draft;
            // The "" default makes a missing key and an empty value look the same, so both take
            // the default branch below.
            String string = this.sharedPreferences.getString("type", "");
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "sharedPreferences.getString(DRAFT_KEY, \"\")!!");

            // Example: on a fresh install there is no "type" entry, the string is "" with length
            // 0, and a draft dated now in the user's language is returned.
            if (string.length() == 0) {
                draft = createDefaultDraft();
            } else {
                // Malformed JSON makes this throw rather than return null, and the catch below
                // rethrows it, so only a null result reaches the fallback.
                draft = getSerializer().fromJson(string);
                // A stored JSON literal null parses to null and also gets a fresh default.
                if (draft == null) {
                    draft = createDefaultDraft();
                }
                Intrinsics.checkNotNullExpressionValue(draft, "draftSerializer.fromJson…odayDateAndUserLanguage()");
            }
            return draft;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the entire current draft, not just the changed field; apply() commits in the
     * background, and later reads in this class use the field, not preferences.
     */
    private final void saveDraft() {

        this.sharedPreferences.edit().putString("type", getSerializer().toJson(this.draft)).apply();
    }

    // Adds or removes the pair's entry depending on its boolean flag, then persists the draft.
    private <EntryType> void applyToggle(Pair<? extends EntryType, Boolean> toggle,
            kotlin.jvm.functions.Function1<? super EntryType, Draft> onAdd,
            kotlin.jvm.functions.Function1<? super EntryType, Draft> onRemove) {

        EntryType item = toggle.getFirst();

        // The flag is unboxed here, so a pair whose second value is null throws
        // NullPointerException before anything changes.
        if (toggle.getSecond()) {
            // The add and remove functions call getDraft themselves, so a toggle made before any
            // other access still triggers the lazy load first.
            draft = onAdd.invoke(item);
        } else {
            draft = onRemove.invoke(item);
        }
        // One save follows whichever branch ran.
        saveDraft();
    }

    /**
     * Builds the draft used when nothing is stored: start and end set to the same current instant
     * in milliseconds, and the language taken from the user session.
     */
    private final Draft createDefaultDraft() {

        Calendar calendar = Calendar.getInstance();
        Draft draft = Draft.Companion.default_();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        // Example: if the clock reads 1000 ms, startTime and endTime both become 1000, a
        // zero-length span until either is changed.
        return draft.startTime(calendar.getTimeInMillis())
                .endTime(calendar.getTimeInMillis())
                .setLanguage(userRepository.getLanguage());
    }

    @Override
    public void setOrganization(Organization organizer) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");

        // Pattern for every setter below: call getDraft first so the lazy load runs, since
        // otherwise the constructor's plain default would be written over the stored draft; keep
        // the returned Draft, then persist it.
        draft = getDraft().organizer(organizer);
        saveDraft();
    }

    @Override
    public void clearForm() {

        // Only the photos are removed; every other field of the draft is kept and saved.
        draft = getDraft().deleteAllPhotos();
        saveDraft();
    }

    @Override
    public void setAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");

        draft = getDraft().setAddress(address);
        saveDraft();
    }

    @Override
    public void setName(String publicationFilePath) {
        Intrinsics.checkNotNullParameter(publicationFilePath, "publicationFilePath");

        // Removes the given publication file path from the draft and stores the result.
        draft = getDraft().removePublication(publicationFilePath);
        saveDraft();
    }

    @Override
    public void setDescription(String originalProjectName) {
        Intrinsics.checkNotNullParameter(originalProjectName, "originalProjectName");
        // Stores the string as the original project name.
        draft = getDraft().setOriginalProjectName(originalProjectName);
        saveDraft();
    }

    @Override
    public void setWebsite(String photoAddress) {
        Intrinsics.checkNotNullParameter(photoAddress, "photoAddress");

        // Appends photoAddress to the draft's photos through appendPhoto.
        draft = getDraft().appendPhoto(photoAddress);
        saveDraft();
    }

    @Override
    public void selectTopics(Pair<Topic, Boolean> newTopic) {
        Intrinsics.checkNotNullParameter(newTopic, "newTopic");

        // Function object for applyToggle; it reads the current draft at invoke time, so it works
        // on whatever getDraft holds at that moment.
        final class AddNewsTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            AddNewsTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().addNewsTopic(topic);
            }
        }

        final class RemoveNewsTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            RemoveNewsTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().removeNewsTopic(topic);
            }
        }
        // A pair of (topic, true) adds it to the news topics; (topic, false) removes it.
        applyToggle(newTopic, new AddNewsTopic(), new RemoveNewsTopic());
    }

    @Override
    public void setLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");

        draft = getDraft().location(location);
        saveDraft();
    }

    @Override
    public void setItemType(ScoutFeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        draft = getDraft().type(type);
        saveDraft();
    }

    @Override
    public void setEmail(String contactInformation) {
        Intrinsics.checkNotNullParameter(contactInformation, "contactInformation");

        // Stores the string as the draft's contact information.
        draft = getDraft().contactInformation(contactInformation);
        saveDraft();
    }

    @Override
    public void setProjectId(long endTime) {

        // Sets the end time from the long passed in, in the same milliseconds form
        // createDefaultDraft uses.
        draft = getDraft().endTime(endTime);
        saveDraft();
    }

    @Override
    public void setPhone(String copyright) {
        Intrinsics.checkNotNullParameter(copyright, "copyright");

        draft = getDraft().copyright(copyright);
        saveDraft();
    }

    @Override
    public void setVideoUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        // Removes the attachment with this path from the draft.
        draft = getDraft().removeAttachment(path);
        saveDraft();
    }

    // Loads the stored draft lazily on first access.
    @Override
    public Draft getDraft() {

        // Runs once per reset; after save() clears the flag, this branch runs again and, with the
        // entry removed, yields a new default draft.
        if (!draftLoaded) {
            this.draft = loadDraft();
            draftLoaded = true;
        }

        return draft;
    }

    @Override
    public void setEventType(EventType eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        this.draft = getDraft().setEventType(eventType);
        saveDraft();
    }

    @Override
    public void setTags(List<String> itemsToDelete) {
        Intrinsics.checkNotNullParameter(itemsToDelete, "itemsToDelete");

        // The whole list goes to deleteSelectedPhotos in one update, so a single save follows
        // however many paths it names.
        draft = getDraft().deleteSelectedPhotos(itemsToDelete);
        saveDraft();
    }

    @Override
    public void setImageUrl(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        // Appends the tag through appendTag.
        draft = getDraft().appendTag(tag);
        saveDraft();
    }

    @Override
    public void setThumbnailUrl(String description) {
        Intrinsics.checkNotNullParameter(description, "description");

        // Stores the string as the draft's description.
        draft = getDraft().description(description);
        saveDraft();
    }

    public final JsonAdapter<Draft> getSerializer() {
        // Reading the Lazy builds the adapter on the first call only; the cast is needed because
        // the field holds a raw Lazy.
        return (JsonAdapter<Draft>) this.serializer.getValue();
    }

    @Override
    public void save() {
        // Removes the stored JSON, then resets memory to a plain default; with draftLoaded false,
        // the next getDraft swaps that default for createDefaultDraft's dated one.
        sharedPreferences.edit().remove("type").apply();
        draft = Draft.Companion.default_();
        draftLoaded = false;
    }

    @Override
    public void setMaxParticipants(int hours) {

        // Stores the int as service hours per participant.
        draft = getDraft().serviceHoursPerParticipant(hours);
        saveDraft();
    }

    @Override
    public void setStreet(String homepageUrl) {
        Intrinsics.checkNotNullParameter(homepageUrl, "homepageUrl");

        // Appends the string as a homepage URL.
        draft = getDraft().appendHomepageUrl(homepageUrl);
        saveDraft();
    }

    @Override
    public void setPostCode(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        // Stores the string as the draft's title.
        draft = getDraft().title(title);
        saveDraft();
    }

    @Override
    public void setCountryName(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");

        // Appends the string as a video URL.
        draft = getDraft().appendVideoUrl(videoUrl);
        saveDraft();
    }

    @Override
    public void setStartTime(long projectId) {

        // Stores the long as the original project id.
        draft = getDraft().setOriginalProjectId(projectId);
        saveDraft();
    }

    @Override
    public void setSubtitle(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Removes this homepage URL from the draft.
        draft = getDraft().removeHomepage(url);
        saveDraft();
    }

    @Override
    public void selectPrimaryTopics(Pair<Topic, Boolean> newTopic) {
        Intrinsics.checkNotNullParameter(newTopic, "newTopic");

        final class AddProjectTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            AddProjectTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().addProjectTopic(topic);
            }
        }

        final class RemoveProjectTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            RemoveProjectTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().removeProjectTopic(topic);
            }
        }
        // A true flag adds the topic to the project topics and a false one removes it.
        applyToggle(newTopic, new AddProjectTopic(), new RemoveProjectTopic());
    }

    @Override
    public void selectFacilities(Pair<Facility, Boolean> newFacility) {
        Intrinsics.checkNotNullParameter(newFacility, "newFacility");

        final class AddFacility extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Facility, Draft> {
            AddFacility() {
                super(1);
            }

            @Override
            public final Draft invoke(Facility facility) {
                Intrinsics.checkNotNullParameter(facility, "facility");
                return getDraft().addFacility(facility);
            }
        }

        final class RemoveFacility extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Facility, Draft> {
            RemoveFacility() {
                super(1);
            }

            @Override
            public final Draft invoke(Facility facility) {
                Intrinsics.checkNotNullParameter(facility, "facility");
                return getDraft().removeFacility(facility);
            }
        }
        // A true flag adds the facility and a false one removes it.
        applyToggle(newFacility, new AddFacility(), new RemoveFacility());
    }

    @Override
    public void setRegion(String imagePath) {

        // Stores imagePath as the cover image path.
        draft = getDraft().coverImagePath(imagePath);
        saveDraft();
    }

    @Override
    public void selectSecondaryTopics(Pair<Topic, Boolean> newTopic) {
        Intrinsics.checkNotNullParameter(newTopic, "newTopic");

        final class AddPublicationTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            AddPublicationTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().addPublicationTopic(topic);
            }
        }

        final class RemovePublicationTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            RemovePublicationTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().removePublicationTopic(topic);
            }
        }
        // A true flag adds the topic to the publication topics and a false one removes it.
        applyToggle(newTopic, new AddPublicationTopic(), new RemovePublicationTopic());
    }

    @Override
    public void setPlaceType(ScoutPlaceType scoutPlaceType) {
        Intrinsics.checkNotNullParameter(scoutPlaceType, "scoutPlaceType");

        // Stores the place type on the draft.
        draft = getDraft().scoutPlaceType(scoutPlaceType);
        saveDraft();
    }

    @Override
    public void setWebsiteUrl(String originalArticleName) {
        Intrinsics.checkNotNullParameter(originalArticleName, "originalArticleName");

        // Stores the string as the original article name.
        draft = getDraft().setOriginalArticleName(originalArticleName);
        saveDraft();
    }

    @Override
    public void setShortName(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Removes this video URL from the draft.
        draft = getDraft().removeVideo(url);
        saveDraft();
    }

    @Override
    public void selectTopicTags(Pair<Topic, Boolean> newTopic) {
        Intrinsics.checkNotNullParameter(newTopic, "newTopic");

        final class AddEventTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            AddEventTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().addEventTopic(topic);
            }
        }

        final class RemoveEventTopic extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Topic, Draft> {
            RemoveEventTopic() {
                super(1);
            }

            @Override
            public final Draft invoke(Topic topic) {
                Intrinsics.checkNotNullParameter(topic, "topic");
                return getDraft().removeEventTopic(topic);
            }
        }
        // A true flag adds the topic to the event topics and a false one removes it.
        applyToggle(newTopic, new AddEventTopic(), new RemoveEventTopic());
    }

    @Override
    public void setSlug(String pdfPath) {
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");

        // Appends the path as an attachment.
        draft = getDraft().appendAttachment(pdfPath);
        saveDraft();
    }

    @Override
    public void setEndTime(long articleId) {
        // Stores the long as the original article id.
        this.draft = getDraft().setOriginalArticleId(articleId);
        saveDraft();
    }

    @Override
    public void setNote(String publicationFilePath) {

        Intrinsics.checkNotNullParameter(publicationFilePath, "publicationFilePath");
        // Appends the path as a publication file.
        draft = getDraft().appendPublicationFile(publicationFilePath);
        saveDraft();
    }

    @Override
    public void setCapacity(int count) {

        // Stores the int as the number of participants.
        draft = getDraft().numberOfParticipants(count);
        saveDraft();
    }

    @Override
    public void setHandle(String tag) {

        Intrinsics.checkNotNullParameter(tag, "tag");
        // Removes this tag from the draft.
        draft = getDraft().removeTag(tag);
        saveDraft();
    }

    @Override
    public void setLanguage(Language language) {

        Intrinsics.checkNotNullParameter(language, "language");
        // Replaces the language set by createDefaultDraft from the user session.
        draft = getDraft().setLanguage(language);
        saveDraft();
    }

    @Override
    public void selectAudiences(Pair<Audience, Boolean> audienceEntry) {
        Intrinsics.checkNotNullParameter(audienceEntry, "audienceEntry");

        final class AddAudience extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Audience, Draft> {
            AddAudience() {
                super(1);
            }

            @Override
            public final Draft invoke(Audience audience) {
                Intrinsics.checkNotNullParameter(audience, "audience");
                return getDraft().addAudience(audience);
            }
        }

        final class RemoveAudience extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<Audience, Draft> {
            RemoveAudience() {
                super(1);
            }

            @Override
            public final Draft invoke(Audience audience) {
                Intrinsics.checkNotNullParameter(audience, "audience");
                return getDraft().removeAudience(audience);
            }
        }
        // A true flag adds the audience and a false one removes it.
        applyToggle(audienceEntry, new AddAudience(), new RemoveAudience());
    }

    @Override
    public void setOrganizationId(long startTime) {

        // Sets the start time from the long passed in, in milliseconds like createDefaultDraft.
        draft = getDraft().startTime(startTime);
        saveDraft();
    }

    @Override
    public void selectSdgs(Pair<SDG, Boolean> newSdg) {
        Intrinsics.checkNotNullParameter(newSdg, "newSdg");

        final class AddSdg extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<SDG, Draft> {
            AddSdg() {
                super(1);
            }

            @Override
            public final Draft invoke(SDG sdg) {
                Intrinsics.checkNotNullParameter(sdg, "sdg");
                return getDraft().addSdg(sdg);
            }
        }

        final class RemoveSdg extends kotlin.jvm.internal.Lambda<Draft> implements kotlin.jvm.functions.Function1<SDG, Draft> {
            RemoveSdg() {
                super(1);
            }

            @Override
            public final Draft invoke(SDG sdg) {
                Intrinsics.checkNotNullParameter(sdg, "sdg");
                return getDraft().removeSdg(sdg);
            }
        }
        // A true flag adds the SDG and a false one removes it.
        applyToggle(newSdg, new AddSdg(), new RemoveSdg());
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens and the throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
