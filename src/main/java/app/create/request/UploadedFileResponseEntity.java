/*
 * Wraps the list found under the JSON key data in an upload response, giving value equality on
 * that list.
 */
package app.create.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

@ToString
public final class UploadedFileResponseEntity {
    @SerializedName("data")
    @Getter
    private List<UploadedFileEntity> data;

    /**
     * Returns the list Gson set, which stays null when the data key is absent.
     */
    public List<UploadedFileEntity> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadedFileResponseEntity)) return false;
        UploadedFileResponseEntity other = (UploadedFileResponseEntity) o;
        return Objects.equals(data, other.data);
    }

    /**
     * Consistent with equals; a null list hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
