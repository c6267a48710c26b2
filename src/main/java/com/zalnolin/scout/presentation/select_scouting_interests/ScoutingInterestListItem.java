/*
 * Wraps one scouting interest as a row in a checkable list, showing the interest's name as its
 * text and carrying a mutable checked flag. Equality and hashing cover the interest and the flag,
 * not the text.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterest;
import com.zalnolin.scout.presentation.common.checkable.CheckableItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScoutingInterestListItem implements CheckableItem {
    private final String text;
    private final ScoutingInterest scoutingInterest;
    /**
     * The only mutable state; setChecked changes it, so the results of equals and hashCode change
     * with it.
     */
    private boolean checked;

    public final ScoutingInterest getScoutingInterest() {
        return scoutingInterest;
    }

    /**
     * Two items match when they are the same object, or when both hold equal interests and the
     * same checked state; a checked and an unchecked item for one interest are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoutingInterestListItem) {
                ScoutingInterestListItem item = (ScoutingInterestListItem) other;
                if (Intrinsics.areEqual(scoutingInterest, item.scoutingInterest) &&
                    getChecked() == item.getChecked()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean getChecked() {
        return checked;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * Combines the interest hash with 1 for checked or 0 for unchecked; an interest hashing to 10
     * gives 310 unchecked and 311 checked.
     */
    @Override
    public int hashCode() {
        int interestHash = scoutingInterest != null ? scoutingInterest.hashCode() : 0;
        int checkedHash = getChecked() ? 1 : 0;
        return interestHash * 31 + checkedHash;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "ScoutingInterestCheckableListItem(scoutingInterest=" + scoutingInterest + ", checked=" + getChecked() + ")";
    }

    /**
     * Rejects a null interest with an exception before any field is set; text keeps the value
     * getName returned at this point.
     */
    public ScoutingInterestListItem(ScoutingInterest scoutingInterest, boolean checked) {
        Intrinsics.checkNotNullParameter(scoutingInterest, "scoutingInterest");
        this.scoutingInterest = scoutingInterest;
        this.checked = checked;
        text = scoutingInterest.getName();
    }
}
