/*
 * Holds the two flags from a password-change reply, which Gson fills from the JSON keys
 * password_changed and sessions_destroyed. The class has no setters, and a missing key leaves its
 * flag at false. Equality, hashing and the text form all read both flags.
 */
package app.network.changepassword;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordDataEntity {
    @SerializedName("password_changed")
    private boolean passwordChanged;
    @SerializedName("sessions_destroyed")
    private boolean sessionsDestroyed;

    public final boolean isPasswordChanged() {
        return this.passwordChanged;
    }

    public final boolean isSessionsDestroyed() {
        return this.sessionsDestroyed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangePasswordDataEntity) {
                ChangePasswordDataEntity changePasswordDataEntity = (ChangePasswordDataEntity) obj;
                if (this.passwordChanged == changePasswordDataEntity.passwordChanged && this.sessionsDestroyed == changePasswordDataEntity.sessionsDestroyed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Treats the flags as a two-digit base-31 number. For example, passwordChanged true with
        // sessionsDestroyed false gives 1*31+0 = 31, and both true gives 32, so each of the four
        // combinations hashes differently.
        int passwordChanged = this.passwordChanged ? 1 : 0;
        int i = passwordChanged * 31;
        int sessionsDestroyed = this.sessionsDestroyed ? 1 : 0;
        return i + sessionsDestroyed;
    }

    @Override
    public String toString() {
        return "ChangePasswordDataEntity(passwordChanged=" + this.passwordChanged + ", sessionsDestroyed=" + this.sessionsDestroyed + ")";
    }
}
