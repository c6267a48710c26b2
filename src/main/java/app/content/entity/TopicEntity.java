/*
 * Immutable id-and-name pair that Gson fills from the JSON keys "id" and "name". Its equals,
 * hashCode and toString cover both fields and allow either to be null.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TopicEntity {

    @SerializedName("id")
    private final Long id;

    @SerializedName("name")
    private final String name;

    public TopicEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }


    public final Long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof TopicEntity) {
                TopicEntity other = (TopicEntity)o;
                // Intrinsics.areEqual treats two nulls as equal, so two topics with null id and
                // null name compare equal.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long idValue = this.id;
        // Example: id 1 and name "a" give 1 * 31 + 97 = 128, and a null field adds 0.
        int result = (idValue != null?idValue.hashCode():0) * 31;
        String nameValue = this.name;
        return result + (nameValue != null?nameValue.hashCode():0);
    }

    public String toString() {
        return "TopicEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
