/*
 * Wraps a list of NewUserProfileEntity objects that Gson reads from a JSON "data" array, with
 * value equality over that single field.
 */
package app.data.userprofile;

import java.util.List;

public final class UserProfileEntityList {

    @com.google.gson.annotations.SerializedName("data")
    private List<NewUserProfileEntity> data;

    public final List<NewUserProfileEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfileEntityList) {
                // The two objects are equal when both lists are null, or when they hold equal
                // elements in the same order.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((UserProfileEntityList) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which keeps hashCode consistent with equals treating two null
        // lists as equal.
        List<NewUserProfileEntity> list = this.data;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "UserProfileEntityList(data=" + this.data + ")";
    }
}
