/*
 * Carries an event update for Gson: the event id, title, description and optional file id, under
 * the JSON keys event_id, update_title, update_description and file_id. An instance can be built
 * directly or from an EventUpdateRequest, whose getters feed the main constructor. All fields are
 * final and the class has no setters. The same class is also the data part of
 * EventUpdateResponseEntity.
 */
package app.network.eventupdate;

import com.google.gson.annotations.SerializedName;

import com.zalnolin.scout.domain.model.add_event_update.EventUpdateRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AddEventUpdateDataEntity {
    @SerializedName("event_id")
    private final long eventId;
    @SerializedName("update_description")
    private final String description;
    @SerializedName("file_id")
    private final Long fileId;
    @SerializedName("update_title")
    private final String title;

    /**
     * checkNotNullParameter throws if the title or description is null, before any field is set.
     * fileId may be null.
     */
    public AddEventUpdateDataEntity(long eventId, String title, String description, Long fileId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.fileId = fileId;
    }

    public AddEventUpdateDataEntity(EventUpdateRequest request) {
        // Java requires this(...) to come first, so checkRequest runs inside the argument list and
        // rejects a null request before any of its getters are called. The resulting error reports
        // the name updateRequest.
        this(checkRequest(request).getEventId(), request.getTitle(), request.getDescription(), request.getFileId());
    }

    // Runs the null check on the request before the delegating constructor reads it.
    private static EventUpdateRequest checkRequest(EventUpdateRequest request) {
        Intrinsics.checkNotNullParameter(request, "updateRequest");
        return request;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddEventUpdateDataEntity) {
                AddEventUpdateDataEntity addEventUpdateDataEntity = (AddEventUpdateDataEntity) obj;
                if (!(this.eventId == addEventUpdateDataEntity.eventId) || !Intrinsics.areEqual(this.title, addEventUpdateDataEntity.title) || !Intrinsics.areEqual(this.description, addEventUpdateDataEntity.description) || !Intrinsics.areEqual(this.fileId, addEventUpdateDataEntity.fileId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.eventId;
        String str = this.title;
        int i = 0;
        // Starts from the long eventId folded to an int as its high 32 bits XOR its low 32 bits,
        // so eventId 7 gives 7. It then applies h*31 + hash for title, description and fileId,
        // using 0 for each null.
        int hashCode = ((((((int) (j ^ (j >>> 32))) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        Long l = this.fileId;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "AddEventUpdateDataEntity(eventId=" + this.eventId + ", title=" + this.title + ", description=" + this.description + ", fileId=" + this.fileId + ")";
    }
}
