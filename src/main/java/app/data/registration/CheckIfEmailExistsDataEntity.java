/*
 * Holds the email_exist boolean from a registration check reply. A missing key leaves it false,
 * because Gson does not set absent primitives and Java defaults them to false.
 */
package app.data.registration;

import com.google.gson.annotations.SerializedName;

public final class CheckIfEmailExistsDataEntity {
    @SerializedName("email_exist")
    private boolean emailExists;
    public final boolean getEmailExists() {
        return this.emailExists;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckIfEmailExistsDataEntity) {
                CheckIfEmailExistsDataEntity that = (CheckIfEmailExistsDataEntity)other;
                if (this.emailExists == that.emailExists) {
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
        // The hash is 1 for true and 0 for false; the second check never changes the value, so the
        // hash stays consistent with equals.
        int flag = this.emailExists ? 1 : 0;
        int hash = flag;
        if (flag != 0) {
            hash = 1;
        }

        return hash;
    }
    @Override
    public String toString() {
        return "CheckIfEmailExistsDataEntity(emailExists=" + this.emailExists + ")";
    }
}
