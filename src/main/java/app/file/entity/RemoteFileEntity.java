/*
 * Gson-mapped remote file record with string id, label, self and link fields. Only id and link
 * have getters, while all four fields drive equals, hashCode and toString.
 */
package app.file.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteFileEntity {
    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("self")
    private String self;

    @SerializedName("link")
    private String link;

    public final String getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof RemoteFileEntity) {
                RemoteFileEntity other = (RemoteFileEntity)o;
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.self, other.self) && Intrinsics.areEqual(this.link, other.link);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * One String local is reused for each field in turn, and each step adds a hash and then
     * multiplies by 31. Example: only link "a" set gives 97, while only id "a" set gives 97 * 31^3
     * = 2889727.
     */
    public int hashCode() {
        String value = this.id;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.label;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.self;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.link;
        return result + (value != null?value.hashCode():0);
    }

    public String toString() {
        return "RemoteFileEntity(id=" + this.id + ", label=" + this.label + ", self=" + this.self + ", link=" + this.link + ")";
    }


}
