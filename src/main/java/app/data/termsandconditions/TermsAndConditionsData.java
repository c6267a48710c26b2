/*
 * Maps one terms-and-conditions record from JSON: an id, a label and a nested
 * TermsAndConditionsContent holding the page text. Equality, hashing and toString cover all three
 * fields, so two records match only if the id, the label and the nested content all match.
 */
package app.data.termsandconditions;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsData {
    /**
     * A primitive long, so it is never null and is compared with == rather than through
     * Intrinsics.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("label")
    private String label;
    @SerializedName("field_page_content")
    private TermsAndConditionsContent fieldPageContent;

    public final TermsAndConditionsContent getFieldPageContent() {
        return this.fieldPageContent;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TermsAndConditionsData) &&
                    this.id == ((TermsAndConditionsData) obj).id &&
                    Intrinsics.areEqual(this.label, ((TermsAndConditionsData) obj).label) &&
                    Intrinsics.areEqual(this.fieldPageContent, ((TermsAndConditionsData) obj).fieldPageContent);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does; for id 1 with a null
        // label and null content the result goes 1, then 31, then 961.
        int result = (int) (this.id ^ (this.id >>> 32));
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (this.fieldPageContent != null ? this.fieldPageContent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsData(id=" + this.id + ", label=" + this.label + ", fieldPageContent=" + this.fieldPageContent + ")";
    }
}
