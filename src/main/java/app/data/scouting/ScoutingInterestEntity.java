/*
 * Holds one scouting interest: a nullable numeric id and a name, read by Gson from the id and name
 * keys, with equality, hashing and printing over both.
 */
package app.data.scouting;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ScoutingInterestEntity {
    @SerializedName("id")
    private Long interestId;
    @SerializedName("name")
    private String interestName;

    public final Long getInterestId() {
        return this.interestId;
    }

    public final String getInterestName() {
        return this.interestName;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoutingInterestEntity) {
                ScoutingInterestEntity that = (ScoutingInterestEntity)other;
                // Long values are compared by value through equals, not by reference, so two boxed
                // ids with the same number match.
                if (Intrinsics.areEqual(this.interestId, that.interestId) && Intrinsics.areEqual(this.interestName, that.interestName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        int nameHash = 0;
        Long idValue = this.interestId;
        int idHash;
        if (idValue != null) {
            idHash = idValue.hashCode();
        } else {
            idHash = 0;
        }

        String nameValue = this.interestName;
        if (nameValue != null) {
            nameHash = nameValue.hashCode();
        }

        // Long.hashCode folds the high 32 bits into the low ones. For example, id 5 with a null
        // name gives 5 * 31 + 0 = 155.
        return idHash * 31 + nameHash;
    }
    @Override
    public String toString() {
        return "ScoutingInterestEntity(id=" + this.interestId + ", name=" + this.interestName + ")";
    }
}
