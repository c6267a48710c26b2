package app.data.registration;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the email-check result that Gson reads from the data key; equality, hashing and printing
 * all pass through to that inner entity.
 */
public final class CheckIfEmailExistsReponseEntity {
    @SerializedName("data")
    private CheckIfEmailExistsDataEntity data;
    public final CheckIfEmailExistsDataEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckIfEmailExistsReponseEntity) {
                CheckIfEmailExistsReponseEntity that = (CheckIfEmailExistsReponseEntity)other;
                // When data is null on both sides the responses are equal; when it is null on only
                // one side they are not.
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
        CheckIfEmailExistsDataEntity value = this.data;
        int hash;
        // Because the inner hash is 1 or 0, a null data and a data with emailExists false both
        // hash to 0, and equals still separates them.
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }
    @Override
    public String toString() {
        return "CheckIfEmailExistsReponseEntity(data=" + this.data + ")";
    }
}
