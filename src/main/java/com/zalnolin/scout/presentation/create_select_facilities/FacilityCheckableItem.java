/*
 * Holds one facility with a mutable checked flag, so a multi-select list can show the facility's
 * name and toggle its selection. Equality and hash use both the facility and the flag, so toggling
 * an item changes how it compares and hashes.
 */
package com.zalnolin.scout.presentation.create_select_facilities;

import com.zalnolin.scout.domain.model.facilities.Facility;
import com.zalnolin.scout.presentation.common.checkable.CheckableItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Facility as a checkable row. The text is the facility's name, read once here.
 */
public final class FacilityCheckableItem implements CheckableItem {
    private final Facility facility;
    private boolean checked;
    private final String text;

    public FacilityCheckableItem(Facility facility, boolean checked) {
        Intrinsics.checkNotNullParameter(facility, "facility");
        this.facility = facility;
        this.checked = checked;
        // getText returns this copied value and does not call facility.getName() again.
        this.text = facility.getName();
    }

    public final Facility getFacility() {
        return this.facility;
    }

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

    public String toString() {
        return "FacilityCheckableItem(facility=" + this.facility + ", checked=" + getChecked() + ")";
    }

    public int hashCode() {
        // Example: if the facility hashes to 5, this gives 155 when unchecked and 156 when
        // checked. An item toggled while held in a hash set is then looked up under a different
        // hash.
        return this.facility.hashCode() * 31 + (getChecked() ? 1 : 0);
    }

    /**
     * Text is not compared, only the facility and the checked state.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacilityCheckableItem)) {
            return false;
        }
        FacilityCheckableItem other = (FacilityCheckableItem) obj;
        return Intrinsics.areEqual(this.facility, other.facility) && getChecked() == other.getChecked();
    }
}
