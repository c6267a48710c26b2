/*
 * Holds the list of label and self entries that Gson reads from the data array, and compares,
 * hashes and prints the whole list by value.
 */
package app.data.registration;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegistrationResponseEntity {
    @SerializedName("data")
    private List<RegistrationAttributesEntity> data;

    public final List<RegistrationAttributesEntity> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegistrationResponseEntity) {
                RegistrationResponseEntity that = (RegistrationResponseEntity)other;
                // List equality is order-sensitive, so the same entries in a different order make
                // two responses unequal; an empty list and a null list are also unequal.
                if (Intrinsics.areEqual(this.data, that.data)) {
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
        List<RegistrationAttributesEntity> value = this.data;
        int hash;
        if (value != null) {
            // The List hash contract folds in each element's hash in order, so an empty list
            // hashes to 1 while null data hashes to 0.
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {

        return "RegistrationResponseEntity(data=" + data + ")";
    }
}
