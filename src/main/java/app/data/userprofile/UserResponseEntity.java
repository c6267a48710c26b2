/*
 * Wraps the JSON "data" array of UserProfileEntity objects that Gson parses, and equals, hashCode
 * and toString all delegate to that list.
 */
package app.data.userprofile;

import java.util.List;

public final class UserResponseEntity {
    /**
     * A missing "data" key leaves this null, and getData then returns null rather than an empty
     * list.
     */
    @com.google.gson.annotations.SerializedName("data")
    private List<UserProfileEntity> data;

    public final List<UserProfileEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserResponseEntity) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((UserResponseEntity) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode combines the element hashes, so this result depends on each
        // UserProfileEntity's 23-field hashCode.
        List<UserProfileEntity> list = this.data;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "UserResponseEntity(data=" + this.data + ")";
    }
}
