/*
 * Checks that a Draft has the fields its type needs. validate switches on the draft's type and
 * runs one routine per type. Each routine reads fields from the draft, turns a missing value into
 * an empty string, and hands each string, the callback and noDataValidator to the inherited
 * checkField. Lists are judged only by their first element, and numbers go through
 * toReadableString, so zero or negative counts look like empty input. No routine returns early, so
 * every field for the type is checked on each call.
 */
package com.zalnolin.scout.presentation.create;

import app.scout.core.ui.validation.FeedItemValidator;
import app.scout.core.ui.validation.NoDataValidator;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.Location;
import com.zalnolin.scout.domain.model.create.ScoutPlaceType;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.translate.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class DraftFeedItemValidator extends FeedItemValidator {
    /**
     * The one rule passed to checkField by every check in this class.
     */
    private final NoDataValidator noDataValidator;

    public DraftFeedItemValidator(NoDataValidator noDataValidator) {
        super();
        Intrinsics.checkNotNullParameter(noDataValidator, "noDataValidator");
        this.noDataValidator = noDataValidator;
    }

    /**
     * Scout news checks title, description and language, then the cover image.
     */
    private final FeedItemValidator validateScoutNews(Draft draft, Function1<? super String, Unit> notValidCallback) {
        validateTitleDescriptionLanguage(draft, notValidCallback);
        String cover = draft.getCoverImagePath();
        if (cover == null) {
            cover = "";
        }
        validateCoverImage(cover, notValidCallback);
        return this;
    }

    /**
     * Scout places skip description and language and instead check the location's address and the
     * place type. A place type whose readable type is 0 or less counts as missing.
     */
    private final FeedItemValidator validateScoutPlace(Draft draft, Function1<? super String, Unit> notValidCallback) {
        String value;
        String title = draft.getTitle();
        if (title == null) {
            value = "";
        } else {
            value = title;
        }
        validateTitleField(value, notValidCallback);
        String cover = draft.getCoverImagePath();
        if (cover == null) {
            cover = "";
        }
        validateCoverImage(cover, notValidCallback);
        validateLocation(draft.getLocation(), notValidCallback);
        ScoutPlaceType scoutPlaceType = draft.getScoutPlaceType();
        // Example: a readable type of 3 is checked as "3", while a readable type of 0 or a null
        // place type is checked as "".
        validateScoutPlaceType(toReadableString(scoutPlaceType != null ? Integer.valueOf(scoutPlaceType.getReadableType()) : null), notValidCallback);
        return this;
    }

    /**
     * Shared by scout news, events and projects. Title and description fall back to "", and
     * language falls back to "" when either the Language or its name is null.
     */
    private final void validateTitleDescriptionLanguage(Draft draft, Function1<? super String, Unit> notValidCallback) {
        String value;
        String title = draft.getTitle();
        // empty serves as the "" fallback for title and description. It is overwritten with the
        // language name only at the end, after those two have used it.
        String empty = "";
        if (title == null) {
            value = empty;
        } else {
            value = title;
        }
        validateTitleField(value, notValidCallback);
        String description = draft.getDescription();
        if (description == null) {
            value = empty;
        } else {
            value = description;
        }
        validateDescription(value, notValidCallback);
        Language language = draft.getLanguage();
        String languageName = language != null ? language.getName() : null;
        if (languageName != null) {
            empty = languageName;
        }
        validateLanguage(empty, notValidCallback);
    }

    private final DraftFeedItemValidator validateDescription(String description, Function1<? super String, Unit> notValidCallback) {
        checkField(description, notValidCallback, noDataValidator);
        return this;
    }

    /**
     * Example: 25 participants is checked as "25", while null or 0 is checked as "".
     */
    private final DraftFeedItemValidator validateNumberOfParticipants(Integer participants, Function1<? super String, Unit> notValidCallback) {
        checkField(toReadableString(participants), notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateNumberOfServiceHours(Integer serviceHours, Function1<? super String, Unit> notValidCallback) {
        checkField(toReadableString(serviceHours), notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateTitleField(String title, Function1<? super String, Unit> notValidCallback) {
        checkField(title, notValidCallback, noDataValidator);
        return this;
    }

    /**
     * Events check, in order: title, description, language, cover, event type, location address
     * and event topics.
     */
    private final FeedItemValidator validateEvent(Draft draft, Function1<? super String, Unit> notValidCallback) {
        validateTitleDescriptionLanguage(draft, notValidCallback);
        String cover = draft.getCoverImagePath();
        if (cover == null) {
            cover = "";
        }
        validateCoverImage(cover, notValidCallback);
        EventType eventType = draft.getEventType();
        // Uses getReadableTypeShort, not the readable type used for scout places, and a value of 0
        // or less counts as missing.
        validateEventType(toReadableString(eventType != null ? Integer.valueOf(eventType.getReadableTypeShort()) : null), notValidCallback);
        validateLocation(draft.getLocation(), notValidCallback);
        validateTopics(draft.getEventTopics(), notValidCallback);
        return this;
    }

    /**
     * News checks title, language, cover and news topics, with no description.
     */
    private final FeedItemValidator validateNews(Draft draft, Function1<? super String, Unit> notValidCallback) {
        String value;
        String title = draft.getTitle();
        String empty = "";
        if (title == null) {
            value = empty;
        } else {
            value = title;
        }
        validateTitleField(value, notValidCallback);
        Language language = draft.getLanguage();
        String languageName = language != null ? language.getName() : null;
        if (languageName == null) {
            value = empty;
        } else {
            value = languageName;
        }
        validateLanguage(value, notValidCallback);
        String cover = draft.getCoverImagePath();
        // empty is reused here: after title and language have used it as their fallback, it takes
        // the cover path when one is set.
        if (cover != null) {
            empty = cover;
        }
        validateCoverImage(empty, notValidCallback);
        validateTopics(draft.getNewsTopics(), notValidCallback);
        return this;
    }

    /**
     * Only the first audience is checked. An empty list, or a first audience whose name is null,
     * is checked as "".
     */
    private final DraftFeedItemValidator validateAudience(List<Audience> audiences, Function1<? super String, Unit> notValidCallback) {
        Audience audience = kotlin.collections.CollectionsKt.firstOrNull(audiences);
        String audienceName = audience != null ? audience.getName() : null;
        if (audienceName == null) {
            audienceName = "";
        }
        checkField(audienceName, notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateCoverImage(String coverImagePath, Function1<? super String, Unit> notValidCallback) {
        checkField(coverImagePath, notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateEventType(String eventType, Function1<? super String, Unit> notValidCallback) {
        checkField(eventType, notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateLanguage(String language, Function1<? super String, Unit> notValidCallback) {
        checkField(language, notValidCallback, noDataValidator);
        return this;
    }

    /**
     * A Location counts only through its address string, so a null location and a location with a
     * null address are both checked as "".
     */
    private final DraftFeedItemValidator validateLocation(Location location, Function1<? super String, Unit> notValidCallback) {
        String address = location != null ? location.getAddress() : null;
        if (address == null) {
            address = "";
        }
        checkField(address, notValidCallback, noDataValidator);
        return this;
    }

    private final DraftFeedItemValidator validateScoutPlaceType(String scoutPlaceType, Function1<? super String, Unit> notValidCallback) {
        checkField(scoutPlaceType, notValidCallback, noDataValidator);
        return this;
    }

    /**
     * Publications follow the same first-element rule, so an empty list is checked as "".
     */
    private final DraftFeedItemValidator validatePublications(List<String> publications, Function1<? super String, Unit> notValidCallback) {
        String publication = kotlin.collections.CollectionsKt.firstOrNull(publications);
        String empty = "";
        if (publication == null) {
            publication = empty;
        }
        checkField(publication, notValidCallback, noDataValidator);
        return this;
    }

    /**
     * Only the first topic's title is checked, so a list whose first topic has a null title is
     * checked as "" even if later topics have titles.
     */
    private final DraftFeedItemValidator validateTopics(List<Topic> topics, Function1<? super String, Unit> notValidCallback) {
        Topic topic = kotlin.collections.CollectionsKt.firstOrNull(topics);
        String topicName = topic != null ? topic.getTitle() : null;
        if (topicName == null) {
            topicName = "";
        }
        checkField(topicName, notValidCallback, noDataValidator);
        return this;
    }

    // Missing or non-positive numbers count as empty input.
    private final String toReadableString(Integer number) {
        // Example: null, -2 and 0 all give "", while 7 gives "7".
        return (number == null || number.intValue() <= 0) ? "" : String.valueOf(number.intValue());
    }

    /**
     * Projects add the participant count, the service-hour count and project topics to the shared
     * title, description and language checks and the cover check.
     */
    private final FeedItemValidator validateProject(Draft draft, Function1<? super String, Unit> notValidCallback) {
        validateTitleDescriptionLanguage(draft, notValidCallback);
        String cover = draft.getCoverImagePath();
        if (cover == null) {
            cover = "";
        }
        validateCoverImage(cover, notValidCallback);
        validateNumberOfParticipants(draft.getNumberOfParticipants(), notValidCallback);
        validateNumberOfServiceHours(draft.getNumberOfServiceHours(), notValidCallback);
        validateTopics(draft.getProjectTopics(), notValidCallback);
        return this;
    }

    /**
     * Publications check title, language, the first publication, the first audience and
     * publication topics; no cover or description is read.
     */
    private final FeedItemValidator validatePublication(Draft draft, Function1<? super String, Unit> notValidCallback) {
        String value;
        String title = draft.getTitle();
        String empty = "";
        if (title == null) {
            value = empty;
        } else {
            value = title;
        }
        validateTitleField(value, notValidCallback);
        Language language = draft.getLanguage();
        String languageName = language != null ? language.getName() : null;
        if (languageName == null) {
            value = empty;
        } else {
            value = languageName;
        }
        validateLanguage(value, notValidCallback);
        validatePublications(draft.getPublications(), notValidCallback);
        validateAudience(draft.getAudience(), notValidCallback);
        validateTopics(draft.getPublicationTopics(), notValidCallback);
        return this;
    }

    /**
     * Returns this so calls can chain. A null draft or callback throws NullPointerException before
     * the switch.
     */
    public FeedItemValidator validate(Draft draft, Function1<? super String, Unit> notValidCallback) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
        // A null type makes the switch throw NullPointerException, and enum values without a case
        // reach the default branch.
        switch (draft.getType()) {
            case NEWS:
                validateNews(draft, notValidCallback);
                break;
            case PROJECT:
                validateProject(draft, notValidCallback);
                break;
            case EVENT:
                validateEvent(draft, notValidCallback);
                break;
            case SCOUT_NEWS:
                validateScoutNews(draft, notValidCallback);
                break;
            case SCOUT_PLACE:
                validateScoutPlace(draft, notValidCallback);
                break;
            case PUBLICATION:
                validatePublication(draft, notValidCallback);
                break;
            default:
                // Thrown for any type value without a case above, so a new type needs a case added
                // here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return this;
    }
}
