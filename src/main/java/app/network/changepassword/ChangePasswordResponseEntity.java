/*
 * Wraps the data array of a password-change reply, which Gson fills with ChangePasswordDataEntity
 * items from the JSON key data. The list is null when the key is absent. equals, hashCode and
 * toString all accept a null list: two null lists are equal, and a null list hashes to 0.
 */
package app.network.changepassword;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChangePasswordResponseEntity {
    @SerializedName("data")
    private List<ChangePasswordDataEntity> data;

    public final List<ChangePasswordDataEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangePasswordResponseEntity) && Intrinsics.areEqual(this.data, ((ChangePasswordResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ChangePasswordDataEntity> data = this.data;
        if (data != null) {
            return data.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChangePasswordResponseEntity(data=" + this.data + ")";
    }
}
