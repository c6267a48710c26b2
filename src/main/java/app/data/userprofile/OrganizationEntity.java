/*
 * Holds one organisation as a nullable numeric id and a name, read from the JSON keys "id" and
 * "name". Both fields have getters and take part in null-safe equality.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationEntity {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrganizationEntity) &&
                    Intrinsics.areEqual(this.id, ((OrganizationEntity) obj).id) &&
                    Intrinsics.areEqual(this.name, ((OrganizationEntity) obj).name);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For id 5 and a null name the hash goes 0, then 5, then 155; a null id with any name
        // gives just that name's hash.
        int result = 0;
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrganizationEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
