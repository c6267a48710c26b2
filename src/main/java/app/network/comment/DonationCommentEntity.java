/*
 * Models one donation comment as Gson reads it: a string id, creation time, raw message text and
 * thread, plus a nested author object holding a name and avatar. Every value is a nullable String
 * or object with only a getter, and the creation time stays as text. Equality and hashing descend
 * through the author into its avatar, so two comments match only when the whole nested tree
 * matches.
 */
package app.network.comment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DonationCommentEntity {
    @SerializedName("author")
    private DonationCommentAuthorEntity author;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("id")
    private String id;
    @SerializedName("raw_message")
    private String rawMessage;
    @SerializedName("thread")
    private String thread;

    public final DonationCommentAuthorEntity getAuthor() {
        return this.author;
    }

    public final String getRawMessage() {
        return this.rawMessage;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getThread() {
        return this.thread;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DonationCommentEntity) {
                DonationCommentEntity donationCommentEntity = (DonationCommentEntity) obj;
                // Compares id, createdAt, rawMessage, thread and then author. The author check
                // calls DonationCommentAuthorEntity.equals, which in turn compares the avatars by
                // permalink.
                if (!Intrinsics.areEqual(this.id, donationCommentEntity.id) || !Intrinsics.areEqual(this.createdAt, donationCommentEntity.createdAt) || !Intrinsics.areEqual(this.rawMessage, donationCommentEntity.rawMessage) || !Intrinsics.areEqual(this.thread, donationCommentEntity.thread) || !Intrinsics.areEqual(this.author, donationCommentEntity.author)) {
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
        String str = this.id;
        int i = 0;
        // Folds the five fields as h*31 + fieldHash, using 0 for each null. An entity with every
        // field null hashes to 0. The author hash is added last and is not multiplied.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str3 = this.createdAt;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.rawMessage;
        int hashCode3 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.thread;
        int hashCode4 = (hashCode3 + (str5 != null ? str5.hashCode() : 0)) * 31;
        DonationCommentAuthorEntity donationCommentAuthorEntity = this.author;
        if (donationCommentAuthorEntity != null) {
            i = donationCommentAuthorEntity.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Uses the labels created and content for createdAt and rawMessage, so the log output
        // names differ from the JSON keys and the getters.
        return "DonationCommentEntity(id=" + this.id + ", created=" + this.createdAt + ", content=" + this.rawMessage + ", thread=" + this.thread + ", author=" + this.author + ")";
    }
}
