/*
 * Wraps an Audience as a checkable list row. The audience's name becomes the row text, and the
 * checked flag can be changed after construction.
 */
package com.zalnolin.scout.presentation.common.checkable;

import com.zalnolin.scout.domain.model.publications.Audience;

import kotlin.jvm.internal.Intrinsics;

public final class AudienceCheckableItem implements CheckableItem {
    private final Audience audience;
    private boolean checked;
    private final String text;

    @Override
    public boolean getChecked() {
        return this.checked;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setChecked(boolean z) {
        this.checked = z;
    }

    public AudienceCheckableItem(Audience audience, boolean z) {
        Intrinsics.checkNotNullParameter(audience, "audience");
        this.audience = audience;
        this.checked = z;
        // The text is taken from the audience once, when the item is built, and is not refreshed
        // later.
        this.text = audience.getName();
    }

    public final Audience getAudience() {
        return this.audience;
    }

    public String toString() {
        return "AudienceCheckableItem(audience=" + this.audience + ", checked=" + getChecked() + ")";
    }

    /**
     * The hash depends on the mutable checked flag, so it changes after setChecked. For example,
     * an audience hashing to 7 gives 217 when unchecked and 218 when checked.
     */
    public int hashCode() {
        Audience audience = this.audience;
        int hashCode = (audience != null ? audience.hashCode() : 0) * 31;
        int checked = getChecked() ? 1 : 0;
        // The expression adds 1 when checked and 0 otherwise.
        return hashCode + (checked != 0 ? 1 : checked);
    }

    /**
     * Equality compares the audience and the checked flag but not the text, so two items with the
     * same audience and the same state are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AudienceCheckableItem)) {
                return false;
            }
            AudienceCheckableItem audienceCheckableItem = (AudienceCheckableItem) obj;
            if (!Intrinsics.areEqual(this.audience, audienceCheckableItem.audience) || getChecked() != audienceCheckableItem.getChecked()) {
                return false;
            }
        }
        return true;
    }
}
