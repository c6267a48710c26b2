/*
 * Pairs a nullable Integer id with a role string from the JSON keys "id" and "role". Only the role
 * has a getter, but the id still counts in equality, so two roles with the same name and different
 * ids are not equal.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RoleEntity {
    @SerializedName("id")
    private Integer id;
    @SerializedName("role")
    private String role;

    public final String getRole() {
        return this.role;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RoleEntity) &&
                    Intrinsics.areEqual(this.id, ((RoleEntity) obj).id) &&
                    Intrinsics.areEqual(this.role, ((RoleEntity) obj).role);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With id 3 and a null role the hash is 93.
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.role != null ? this.role.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoleEntity(id=" + this.id + ", role=" + this.role + ")";
    }
}
