/*
 * Holds one language entry with a nullable numeric id and a name, read from the JSON keys "id" and
 * "name". Both fields take part in equality and hashing and are compared null-safely through
 * Intrinsics.areEqual.
 */
package app.data.userprofile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageIKnowEntity {
    /**
     * A boxed Long, so an absent id stays null rather than 0.
     */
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
            return (obj instanceof LanguageIKnowEntity) &&
                    Intrinsics.areEqual(this.id, ((LanguageIKnowEntity) obj).id) &&
                    Intrinsics.areEqual(this.name, ((LanguageIKnowEntity) obj).name);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For id 2 and a null name the hash goes 0, then 2, then 62.
        int result = 0;
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LanguageIKnowEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
