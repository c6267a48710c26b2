/*
 * Models one comment as Gson reads it from JSON. The ids, parent and creation time are nullable
 * Long values, the other fields are nullable String values, and the class has only getters. Any
 * field is null when its key is missing. Equality, hashing and the text form each cover all eight
 * fields, so two comments match only when every value matches.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEntity {
    @SerializedName("author_avatar")
    private String authorAvatar;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("content")
    private String content;
    @SerializedName("created")
    private Long created;
    @SerializedName("id")
    private Long id;
    @SerializedName("nid")
    private Long nid;
    @SerializedName("parent")
    private Long parent;
    @SerializedName("subject")
    private String subject;

    public final String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getCreated() {
        return this.created;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentEntity) {
                CommentEntity commentEntity = (CommentEntity) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // comment with a null id still matches another comment with a null id. The chain
                // stops at the first field that differs.
                if (!Intrinsics.areEqual(this.id, commentEntity.id) || !Intrinsics.areEqual(this.nid, commentEntity.nid) || !Intrinsics.areEqual(this.subject, commentEntity.subject) || !Intrinsics.areEqual(this.created, commentEntity.created) || !Intrinsics.areEqual(this.authorName, commentEntity.authorName) || !Intrinsics.areEqual(this.authorAvatar, commentEntity.authorAvatar) || !Intrinsics.areEqual(this.content, commentEntity.content) || !Intrinsics.areEqual(this.parent, commentEntity.parent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final Long getNid() {
        return this.nid;
    }

    public final Long getParent() {
        return this.parent;
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        int i = 0;
        // Builds the hash as h*31 + fieldHash over id, nid, subject, created, authorName,
        // authorAvatar, content and parent, using 0 for each null. For example, id 1 with every
        // other field null gives 31 to the seventh power, which exceeds int range and wraps as
        // Java int arithmetic does.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Long l = this.nid;
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.subject;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l2 = this.created;
        int hashCode4 = (hashCode3 + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str3 = this.authorName;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.authorAvatar;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.content;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Long l3 = this.parent;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // Prints null fields as the word null, so the text form works on a partly filled comment.
        return "CommentEntity(id=" + this.id + ", nid=" + this.nid + ", subject=" + this.subject + ", created=" + this.created + ", authorName=" + this.authorName + ", authorAvatar=" + this.authorAvatar + ", content=" + this.content + ", parent=" + this.parent + ")";
    }
}
