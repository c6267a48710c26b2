/*
 * Gathers up to thirty optional draft values in an immutable object, then pushes each non-null one
 * into the CreateProjectView repository when the returned Completable is subscribed. A chain
 * begins with the public constructor, where all values are null. Each with* call hands every
 * current value plus its new one to copy, so values set earlier in the chain carry forward and
 * accumulate. The repository method a value reaches is fixed in doWork and often has a different
 * name from the field, so the with* comments name the target. The audience, facility and four
 * topic values each hold one item with an add flag.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.create.Address;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.edit.Organization;

import app.data.api.CreateProjectView;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * Writes every value set on this instance into the draft repository; values left null are skipped.
 * Each with* method returns a copy with one value replaced.
 */
public class UpdateDraftUseCase extends UseCase {

    /**
     * copy passes this same reference on, so every instance in a chain writes to the one
     * repository given to the public constructor.
     */
    private final CreateProjectView draftRepository;
    /**
     * Each field from here on is one pending value, and null means doWork makes no call for it.
     * Boxed Integer and Long let the numeric values be unset as well.
     */
    private final ScoutFeedItemType feedItemType;
    private final Organization organizer;
    private final String imagePath;
    private final String title;
    private final String description;
    private final String contactInformation;
    private final Location location;
    private final ScoutPlaceType placeType;
    private final Integer capacity;
    private final Integer minCapacity;
    private final String photoAddress;
    private final String videoUrl;
    private final String copyright;
    private final String homepageUrl;
    private final String attachmentPath;
    private final String publicationFilePath;
    private final String tag;
    /**
     * This holds a single (audience, add) pair, not a collection. A later withAudience call
     * replaces the earlier pair, so only the last choice reaches the repository in one run.
     */
    private final Pair<Audience, Boolean> audienceFilter;
    private final EventType eventType;
    /**
     * Four separate slots, each forwarded to a different select method in doWork, so the slot
     * chosen by withTopicsA to withTopicsD decides which repository list gets the topic.
     */
    private final Pair<Topic, Boolean> topicsA;
    private final Pair<Topic, Boolean> topicsB;
    private final Pair<Topic, Boolean> topicsC;
    private final Pair<Topic, Boolean> topicsD;
    private final Address address;
    private final Language language;
    private final Pair<Facility, Boolean> facilityFilter;
    private final String timeZone;
    /**
     * Written through setEndTime in doWork, while projectId is written through setStartTime. This
     * class never compares the two values, unlike the time adjustment use case in the same
     * package.
     */
    private final Long organizationId;
    private final String timeZoneId;
    private final Long projectId;

    /**
     * Passes exactly thirty nulls, one per value field, so doWork on this instance alone makes no
     * repository calls. The null checks run after delegation because Java requires this(...)
     * first; a null still throws before the instance is returned.
     */
    public UpdateDraftUseCase(
            final UseCaseSchedule useCaseSchedule,
            final CreateProjectView draftRepository) {
        this(useCaseSchedule, draftRepository, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(draftRepository, "draftRepository");
    }

    /**
     * Reached only from the public constructor and from copy. It stores every argument as given,
     * so the null rules are set by the public methods that lead here.
     */
    private UpdateDraftUseCase(
            final UseCaseSchedule useCaseSchedule,
            final CreateProjectView draftRepository,
            final ScoutFeedItemType feedItemType,
            final Organization organizer,
            final String imagePath,
            final String title,
            final String description,
            final String contactInformation,
            final Location location,
            final ScoutPlaceType placeType,
            final Integer capacity,
            final Integer minCapacity,
            final String photoAddress,
            final String videoUrl,
            final String copyright,
            final String homepageUrl,
            final String attachmentPath,
            final String publicationFilePath,
            final String tag,
            final Pair<Audience, Boolean> audienceFilter,
            final EventType eventType,
            final Pair<Topic, Boolean> topicsA,
            final Pair<Topic, Boolean> topicsB,
            final Pair<Topic, Boolean> topicsC,
            final Pair<Topic, Boolean> topicsD,
            final Address address,
            final Language language,
            final Pair<Facility, Boolean> facilityFilter,
            final String timeZone,
            final Long organizationId,
            final String timeZoneId,
            final Long projectId) {
        super(useCaseSchedule);
        this.draftRepository = draftRepository;
        this.feedItemType = feedItemType;
        this.organizer = organizer;
        this.imagePath = imagePath;
        this.title = title;
        this.description = description;
        this.contactInformation = contactInformation;
        this.location = location;
        this.placeType = placeType;
        this.capacity = capacity;
        this.minCapacity = minCapacity;
        this.photoAddress = photoAddress;
        this.videoUrl = videoUrl;
        this.copyright = copyright;
        this.homepageUrl = homepageUrl;
        this.attachmentPath = attachmentPath;
        this.publicationFilePath = publicationFilePath;
        this.tag = tag;
        this.audienceFilter = audienceFilter;
        this.eventType = eventType;
        this.topicsA = topicsA;
        this.topicsB = topicsB;
        this.topicsC = topicsC;
        this.topicsD = topicsD;
        this.address = address;
        this.language = language;
        this.facilityFilter = facilityFilter;
        this.timeZone = timeZone;
        this.organizationId = organizationId;
        this.timeZoneId = timeZoneId;
        this.projectId = projectId;
    }

    /**
     * Rejects null through Intrinsics, so once set the type can be replaced but not cleared. The
     * receiver is left unchanged and can still be run or chained separately.
     */
    public UpdateDraftUseCase withFeedItemType(final ScoutFeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return copy(
                type, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The path is written through setRegion when doWork runs. Example:
     * withImagePath("a").withImagePath("b") keeps only "b", since each call replaces the slot.
     */
    public UpdateDraftUseCase withImagePath(final String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The title is written through setPostCode in doWork; null is rejected here, so the title can
     * be replaced but never cleared.
     */
    public UpdateDraftUseCase withTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The description is written through setThumbnailUrl in doWork.
     */
    public UpdateDraftUseCase withDescription(final String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setEmail in doWork.
     */
    public UpdateDraftUseCase withContactInformation(final String contactInformation) {
        Intrinsics.checkNotNullParameter(contactInformation, "contactInformation");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setCountryName in doWork.
     */
    public UpdateDraftUseCase withVideoUrl(final String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setWebsite in doWork, while timeZone goes through
     * setWebsiteUrl, so the two must not be swapped.
     */
    public UpdateDraftUseCase withPhotoAddress(final String photoAddress) {
        Intrinsics.checkNotNullParameter(photoAddress, "photoAddress");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setPhone in doWork.
     */
    public UpdateDraftUseCase withCopyright(final String copyright) {
        Intrinsics.checkNotNullParameter(copyright, "copyright");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setStreet in doWork.
     */
    public UpdateDraftUseCase withHomepageUrl(final String homepageUrl) {
        Intrinsics.checkNotNullParameter(homepageUrl, "homepageUrl");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The tag is written through setImageUrl in doWork.
     */
    public UpdateDraftUseCase withTag(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The path is written through setSlug in doWork.
     */
    public UpdateDraftUseCase withAttachmentPath(final String attachmentPath) {
        Intrinsics.checkNotNullParameter(attachmentPath, "attachmentPath");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The path is written through setNote in doWork.
     */
    public UpdateDraftUseCase withPublicationFilePath(final String publicationFilePath) {
        Intrinsics.checkNotNullParameter(publicationFilePath, "publicationFilePath");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The location is passed whole to setLocation. Null is rejected, which is separate from
     * withAddress, where null is allowed.
     */
    public UpdateDraftUseCase withLocation(final Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The parameter name differs from the field, but it fills the placeType slot and reaches
     * setPlaceType.
     */
    public UpdateDraftUseCase withPlaceType(final ScoutPlaceType scoutPlaceType) {
        Intrinsics.checkNotNullParameter(scoutPlaceType, "scoutPlaceType");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                scoutPlaceType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The primitive int is boxed when passed to copy, so the slot can't become null again through
     * this method. No range check is made, so 0 or a negative count is written as given.
     */
    public UpdateDraftUseCase withCapacity(final int capacity) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The value is written through setMaxParticipants in doWork. It is never compared with
     * capacity here: withCapacity(10).withMinCapacity(20) sends 10 and 20 unchanged.
     */
    public UpdateDraftUseCase withMinCapacity(final int minCapacity) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The organization is written through setOrganization in doWork; null is rejected.
     */
    public UpdateDraftUseCase withOrganizer(final Organization organizer) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Wraps the audience and the add flag in a new Pair that selectAudiences receives whole.
     * Example: withAudience(x, true).withAudience(y, false) sends only (y, false).
     */
    public UpdateDraftUseCase withAudience(final Audience audience, final boolean add) {
        Intrinsics.checkNotNullParameter(audience, "audience");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag,
                new Pair<>(audience, add), eventType, topicsA, topicsB, topicsC, topicsD, address,
                language, facilityFilter, timeZone, organizationId, timeZoneId, projectId);
    }

    /**
     * The event type reaches setEventType; null is rejected, so it can be replaced but not
     * cleared.
     */
    public UpdateDraftUseCase withEventType(final EventType eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The pair goes to selectTopicTags in doWork.
     */
    public UpdateDraftUseCase withTopicsA(final Topic topic, final boolean add) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType,
                new Pair<>(topic, add), topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The pair goes to selectTopics in doWork.
     */
    public UpdateDraftUseCase withTopicsB(final Topic topic, final boolean add) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType,
                topicsA, new Pair<>(topic, add), topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The pair goes to selectSecondaryTopics in doWork.
     */
    public UpdateDraftUseCase withTopicsC(final Topic topic, final boolean add) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType,
                topicsA, topicsB, new Pair<>(topic, add), topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * The pair goes to selectPrimaryTopics in doWork. A topic set through this slot and through
     * another slot is sent to both methods in one run.
     */
    public UpdateDraftUseCase withTopicsD(final Topic topic, final boolean add) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType,
                topicsA, topicsB, topicsC, new Pair<>(topic, add), address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * No null check here: withAddress(null) on an instance holding an address clears the slot, so
     * doWork then skips setAddress.
     */
    public UpdateDraftUseCase withAddress(final Address address) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Like withAddress, this accepts null, which clears a pending language so setLanguage is
     * skipped.
     */
    public UpdateDraftUseCase withLanguage(final Language language) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Wraps the facility and the add flag in a new Pair for selectFacilities; only the last pair
     * set survives.
     */
    public UpdateDraftUseCase withFacility(final Facility facility, final boolean add) {
        Intrinsics.checkNotNullParameter(facility, "facility");
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language,
                new Pair<>(facility, add), timeZone, organizationId, timeZoneId, projectId);
    }

    /**
     * Accepts null, which clears the slot. The value is written through setWebsiteUrl in doWork.
     */
    public UpdateDraftUseCase withTimeZone(final String timeZone) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Takes a boxed Long with no check, so null clears the slot. A non-null value is unboxed and
     * written through setEndTime.
     */
    public UpdateDraftUseCase withOrganizationId(final Long organizationId) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Accepts null, which clears the slot. The value is written through setDescription in doWork.
     */
    public UpdateDraftUseCase withTimeZoneId(final String timeZoneId) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Accepts null, which clears the slot. A non-null value is unboxed and written through
     * setStartTime, after the setEndTime write.
     */
    public UpdateDraftUseCase withProjectId(final Long projectId) {
        return copy(
                feedItemType, organizer, imagePath, title, description, contactInformation, location,
                placeType, capacity, minCapacity, photoAddress, videoUrl, copyright, homepageUrl,
                attachmentPath, publicationFilePath, tag, audienceFilter, eventType, topicsA,
                topicsB, topicsC, topicsD, address, language, facilityFilter, timeZone,
                organizationId, timeZoneId, projectId);
    }

    /**
     * Builds the next instance from the receiver's schedule and repository plus the thirty values.
     * Many parameters share a type, such as the twelve Strings, so the argument order must match
     * the private constructor exactly. Swapping two Strings still compiles but sends each value to
     * the other's setter.
     */
    private UpdateDraftUseCase copy(
            final ScoutFeedItemType feedItemType,
            final Organization organizer,
            final String imagePath,
            final String title,
            final String description,
            final String contactInformation,
            final Location location,
            final ScoutPlaceType placeType,
            final Integer capacity,
            final Integer minCapacity,
            final String photoAddress,
            final String videoUrl,
            final String copyright,
            final String homepageUrl,
            final String attachmentPath,
            final String publicationFilePath,
            final String tag,
            final Pair<Audience, Boolean> audienceFilter,
            final EventType eventType,
            final Pair<Topic, Boolean> topicsA,
            final Pair<Topic, Boolean> topicsB,
            final Pair<Topic, Boolean> topicsC,
            final Pair<Topic, Boolean> topicsD,
            final Address address,
            final Language language,
            final Pair<Facility, Boolean> facilityFilter,
            final String timeZone,
            final Long organizationId,
            final String timeZoneId,
            final Long projectId) {
        return new UpdateDraftUseCase(
                getSchedule(),
                draftRepository,
                feedItemType,
                organizer,
                imagePath,
                title,
                description,
                contactInformation,
                location,
                placeType,
                capacity,
                minCapacity,
                photoAddress,
                videoUrl,
                copyright,
                homepageUrl,
                attachmentPath,
                publicationFilePath,
                tag,
                audienceFilter,
                eventType,
                topicsA,
                topicsB,
                topicsC,
                topicsD,
                address,
                language,
                facilityFilter,
                timeZone,
                organizationId,
                timeZoneId,
                projectId);
    }

    /**
     * Returns without writing anything. The callable runs on each subscription, so subscribing
     * twice repeats every write. If a repository call throws, fromCallable reports it through
     * onError; the writes made before it stay, and the later ones are skipped.
     */
    @Override
    protected Completable doWork() {
        final Completable completable = Completable
                .fromCallable(new Callable<Object>() {
                    @Override
                    public final Object call() {
                        // Each field is read into a local and null-checked before the call. Writes
                        // run in field declaration order, one call per non-null value.
                        final ScoutFeedItemType feedItemType = UpdateDraftUseCase.this.feedItemType;
                        if (feedItemType != null) {
                            draftRepository.setItemType(feedItemType);
                        }
                        final Organization organizer = UpdateDraftUseCase.this.organizer;
                        if (organizer != null) {
                            draftRepository.setOrganization(organizer);
                        }
                        final String imagePath = UpdateDraftUseCase.this.imagePath;
                        if (imagePath != null) {
                            draftRepository.setRegion(imagePath);
                        }
                        final String title = UpdateDraftUseCase.this.title;
                        if (title != null) {
                            draftRepository.setPostCode(title);
                        }
                        final String description = UpdateDraftUseCase.this.description;
                        if (description != null) {
                            draftRepository.setThumbnailUrl(description);
                        }
                        final String contactInformation = UpdateDraftUseCase.this.contactInformation;
                        if (contactInformation != null) {
                            draftRepository.setEmail(contactInformation);
                        }
                        final Location location = UpdateDraftUseCase.this.location;
                        if (location != null) {
                            draftRepository.setLocation(location);
                        }
                        final ScoutPlaceType placeType = UpdateDraftUseCase.this.placeType;
                        if (placeType != null) {
                            draftRepository.setPlaceType(placeType);
                        }
                        final Integer capacity = UpdateDraftUseCase.this.capacity;
                        if (capacity != null) {
                            // Unboxed only after the null check, so an unset capacity never causes
                            // a NullPointerException here.
                            draftRepository.setCapacity(capacity.intValue());
                        }
                        final Integer minCapacity = UpdateDraftUseCase.this.minCapacity;
                        if (minCapacity != null) {
                            draftRepository.setMaxParticipants(minCapacity.intValue());
                        }
                        final String photoAddress = UpdateDraftUseCase.this.photoAddress;
                        if (photoAddress != null) {
                            draftRepository.setWebsite(photoAddress);
                        }
                        final String videoUrl = UpdateDraftUseCase.this.videoUrl;
                        if (videoUrl != null) {
                            draftRepository.setCountryName(videoUrl);
                        }
                        final String copyright = UpdateDraftUseCase.this.copyright;
                        if (copyright != null) {
                            draftRepository.setPhone(copyright);
                        }
                        final String homepageUrl = UpdateDraftUseCase.this.homepageUrl;
                        if (homepageUrl != null) {
                            draftRepository.setStreet(homepageUrl);
                        }
                        final String attachmentPath = UpdateDraftUseCase.this.attachmentPath;
                        if (attachmentPath != null) {
                            draftRepository.setSlug(attachmentPath);
                        }
                        final String publicationFilePath = UpdateDraftUseCase.this.publicationFilePath;
                        if (publicationFilePath != null) {
                            draftRepository.setNote(publicationFilePath);
                        }
                        final String tag = UpdateDraftUseCase.this.tag;
                        if (tag != null) {
                            draftRepository.setImageUrl(tag);
                        }
                        // The pair is passed through whole, so the add flag set in withAudience
                        // reaches the repository unchanged.
                        Pair<Audience, Boolean> audienceFilter = UpdateDraftUseCase.this.audienceFilter;
                        if (audienceFilter != null) {
                            draftRepository.selectAudiences(audienceFilter);
                        }
                        final EventType eventType = UpdateDraftUseCase.this.eventType;
                        if (eventType != null) {
                            draftRepository.setEventType(eventType);
                        }
                        Pair<Topic, Boolean> topicsA = UpdateDraftUseCase.this.topicsA;
                        if (topicsA != null) {
                            draftRepository.selectTopicTags(topicsA);
                        }
                        Pair<Topic, Boolean> topicsB = UpdateDraftUseCase.this.topicsB;
                        if (topicsB != null) {
                            draftRepository.selectTopics(topicsB);
                        }
                        Pair<Topic, Boolean> topicsC = UpdateDraftUseCase.this.topicsC;
                        if (topicsC != null) {
                            draftRepository.selectSecondaryTopics(topicsC);
                        }
                        Pair<Topic, Boolean> topicsD = UpdateDraftUseCase.this.topicsD;
                        if (topicsD != null) {
                            draftRepository.selectPrimaryTopics(topicsD);
                        }
                        final Address address = UpdateDraftUseCase.this.address;
                        if (address != null) {
                            draftRepository.setAddress(address);
                        }
                        final Language language = UpdateDraftUseCase.this.language;
                        if (language != null) {
                            draftRepository.setLanguage(language);
                        }
                        final Pair<Facility, Boolean> facilityFilter = UpdateDraftUseCase.this.facilityFilter;
                        if (facilityFilter != null) {
                            draftRepository.selectFacilities(facilityFilter);
                        }
                        final String timeZone = UpdateDraftUseCase.this.timeZone;
                        if (timeZone != null) {
                            draftRepository.setWebsiteUrl(timeZone);
                        }
                        final Long organizationId = UpdateDraftUseCase.this.organizationId;
                        if (organizationId != null) {
                            // The end time goes in before the start time below, and no comparison
                            // between them is made here.
                            draftRepository.setEndTime(organizationId.longValue());
                        }
                        final String timeZoneId = UpdateDraftUseCase.this.timeZoneId;
                        if (timeZoneId != null) {
                            draftRepository.setDescription(timeZoneId);
                        }
                        final Long projectId = UpdateDraftUseCase.this.projectId;
                        if (projectId != null) {
                            draftRepository.setStartTime(projectId.longValue());
                            // fromCallable ignores the callable's result, so this Unit return and
                            // the null return below both complete normally.
                            return Unit.INSTANCE;
                        }
                        return null;
                    }
                });
        // fromCallable never returns null, so this check passes; the message string is used only
        // as exception text.
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026ProjectId(it) }\n        }");
        return completable;
    }
}
