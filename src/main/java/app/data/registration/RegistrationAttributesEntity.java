/*
 * Holds one label and self pair from the registration reply, read by Gson from the keys of the
 * same names, and compares, hashes and prints the pair by value.
 */
package app.data.registration;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAttributesEntity {
    @SerializedName("label")
    private String label;
    @SerializedName("self")
    private String self;
    public final String getLabel() {
        return this.label;
    }
    public final String getSelf() {
        return this.self;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegistrationAttributesEntity) {
                RegistrationAttributesEntity that = (RegistrationAttributesEntity)other;
                // Label and self must both match, and null matches only null.
                if (Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.self, that.self)) {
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
        int secondHash = 0;
        String value = this.label;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        value = this.self;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // Standard 31-based mix: the label hash times 31 plus the self hash, each 0 when null.
        // Order matters, so swapping the two strings usually changes the hash; with only self set,
        // the result is self's own String hash.
        return firstHash * 31 + secondHash;
    }
    @Override
    public String toString() {
        return "RegistrationAttributesEntity(label=" + this.label + ", self=" + this.self + ")";
    }
}
