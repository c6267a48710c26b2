/*
 * Holds the page text that Gson reads from the JSON key "value", with null-safe equality, hashing
 * and a debug string, all built from that single text field.
 */
package app.data.termsandconditions;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsContent {
    @SerializedName("value")
    private String text;

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TermsAndConditionsContent) &&
                    Intrinsics.areEqual(this.text, ((TermsAndConditionsContent) obj).text);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // A missing text hashes to 0, so two instances with null text are equal and share a hash.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Content(termsAndConditionsText=" + this.text + ")";
    }
}
