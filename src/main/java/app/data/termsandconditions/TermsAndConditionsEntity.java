/*
 * Wraps the JSON "data" array of TermsAndConditionsData records. Equality and hashing delegate to
 * the list, so they depend on element order as well as on each record's id, label and content.
 */
package app.data.termsandconditions;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TermsAndConditionsEntity {
    @SerializedName("data")
    private List<TermsAndConditionsData> data;

    public final List<TermsAndConditionsData> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TermsAndConditionsEntity) &&
                    Intrinsics.areEqual(this.data, ((TermsAndConditionsEntity) obj).data);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<TermsAndConditionsData> dataList = this.data;
        // A missing "data" array leaves the list null, which hashes to 0.
        return dataList != null ? dataList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsEntity(data=" + this.data + ")";
    }
}
