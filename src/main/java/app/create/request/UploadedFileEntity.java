/*
 * Holds one uploaded-file entry read from JSON: an id, a label and a self value, each mapped by
 * SerializedName. Gson fills the three non-final fields directly, and equals and hashCode compare
 * all three.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

@ToString
public final class UploadedFileEntity {
    /**
     * Lombok generates no getter when a method with the same name already exists, so the explicit
     * getters below are the ones that run.
     */
    @SerializedName("id")
    @Getter
    private String id;
    @SerializedName("label")
    @Getter
    private String label;
    @SerializedName("self")
    @Getter
    private String self;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getSelf() {
        return self;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadedFileEntity)) return false;
        UploadedFileEntity other = (UploadedFileEntity) o;
        return Objects.equals(id, other.id)
                && Objects.equals(label, other.label)
                && Objects.equals(self, other.self);
    }

    /**
     * Uses 31 as the multiplier, in the same field order as equals; with all three fields null the
     * result is 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(id);
        result = 31 * result + Objects.hashCode(label);
        result = 31 * result + Objects.hashCode(self);
        return result;
    }
}
