/*
 * Gson-mapped update item holding an id, an image, a title, a description read from "desc", a
 * language, an author profile and a numeric date. Only description, image and title have getters.
 * All seven fields take part in equals, hashCode and toString, and the nested image and author are
 * compared and hashed through their own methods.
 */
package app.content.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEntity {
    @SerializedName("id")
    private Long id;
    @SerializedName("image")
    private ImageEntity image;
    @SerializedName("title")
    private String title;
    /**
     * The wire key is "desc", so renaming the Java field keeps the JSON format, but changing the
     * annotation string does not.
     */
    @SerializedName("desc")
    private String description;
    @SerializedName("language")
    private String language;
    @SerializedName("author")
    private ProfileEntity author;
    @SerializedName("date")
    private Long date;

    public final String getDescription() {
        return description;
    }

    public final ImageEntity getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof UpdateEntity) {
                UpdateEntity other = (UpdateEntity)o;
                // Fields are compared in declaration order, and the && chain stops at the first
                // mismatch; a null field matches only null.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.author, other.author) && Intrinsics.areEqual(this.date, other.date);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        Long value = this.id;
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null, and int overflow wraps silently. Example: with every field null except date 5, the
        // result is 0 here and 0 * 31 + 5 = 5 below.
        int result = (((((value != null?value.hashCode():0) * 31 + (this.image != null?this.image.hashCode():0)) * 31 + (this.title != null?this.title.hashCode():0)) * 31 + (this.description != null?this.description.hashCode():0)) * 31 + (this.language != null?this.language.hashCode():0)) * 31 + (this.author != null?this.author.hashCode():0);
        // The Long local is reused for date because date has the same type as id.
        value = this.date;
        return result * 31 + (value != null?value.hashCode():0);
    }

    public String toString() {
        return "UpdateEntity(id=" + this.id + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", language=" + this.language + ", author=" + this.author + ", date=" + this.date + ")";
    }
}
