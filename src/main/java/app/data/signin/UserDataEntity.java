/*
 * Holds the user record nested in a sign-in reply: country, email, first and last name, uid,
 * username and a list of role strings, each read by Gson from the key in its annotation and each
 * possibly null. Getters hand back the stored values, so getRoles returns the same list object the
 * entity holds. Equality, hashing and printing all cover the seven fields in declaration order.
 */
package app.data.signin;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserDataEntity {

    @SerializedName("country")
    private String country;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("uid")
    private String uid;
    @SerializedName("username")
    private String username;

    /**
     * Role names as sent; Gson keeps their order and does not remove duplicates.
     */
    @SerializedName("roles")
    private List<String> roles;


    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }
    public final String getFirstName() {
        return this.firstName;
    }
    public final String getLastName() {
        return this.lastName;
    }
    public final List<String> getRoles() {
        return this.roles;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserDataEntity) {
                UserDataEntity that = (UserDataEntity)other;
                // Roles are compared with List equality, so the same roles in a different order
                // make two users unequal.
                if (Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.uid, that.uid) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.roles, that.roles)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getUid() {
        return this.uid;
    }
    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // nullHash is the 0 used for a null roles list; the string fields use a literal 0 instead.
        byte nullHash = 0;
        String value = this.country;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // This is the same 31-based chain as in the sign-in reply, over seven fields instead of
        // six.
        int result = fieldHash * 31;
        value = this.email;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.firstName;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.lastName;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.uid;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.username;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        List<String> rolesValue = this.roles;
        if (rolesValue != null) {
            fieldHash = rolesValue.hashCode();
        } else {
            fieldHash = nullHash;
        }

        // Example: with only country set, with hash c, the result is c * 31^6 = c * 887503681,
        // wrapped to int. With only roles set to an empty list the result is 1, and with all
        // fields null it is 0.
        return result + fieldHash;
    }
    @Override
    public String toString() {
        // The username field is printed under the label userName.
        return "UserDataEntity(country=" + this.country + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", uid=" + this.uid + ", userName=" + this.username + ", roles=" + this.roles + ")";
    }
}
