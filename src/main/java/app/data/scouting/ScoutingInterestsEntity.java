/*
 * Holds the list of scouting interests that Gson reads from the data key and exposes through
 * getInterests, with equality and hashing over the whole list.
 */
package app.data.scouting;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScoutingInterestsEntity {
    @SerializedName("data")
    private List<ScoutingInterestEntity> interests;

    public final List<ScoutingInterestEntity> getInterests() {
        return this.interests;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoutingInterestsEntity) {
                ScoutingInterestsEntity that = (ScoutingInterestsEntity)other;
                // Two lists match only when they hold the same interests in the same order, each
                // compared by id and name.
                if (Intrinsics.areEqual(this.interests, that.interests)) {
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
        List<ScoutingInterestEntity> value = this.interests;
        int hash;
        if (value != null) {
            // An empty list hashes to 1 and a null list to 0, following the List hash contract.
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
    @Override
    public String toString() {
        // The list is printed under the JSON key name data rather than the field name.
        return "ScoutingInterestsEntity(data=" + this.interests + ")";
    }
}
