/*
 * Wraps a Project as a selectable string row whose text is the project's base-content title, and
 * keeps the project id so a previously chosen project can be matched by id. Selection lives in a
 * mutable field here that overrides the parent's accessors, and both equals and hashCode include
 * it, so toggling a row changes its identity for comparisons.
 */
package com.zalnolin.scout.presentation.select_original_project;

import com.zalnolin.scout.domain.model.feed.Project;
import com.zalnolin.scout.presentation.list2.StringItem;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalProjectListItem extends StringItem {
    /**
     * Copied from the project once at construction and used by the presenter to find the
     * previously selected row.
     */
    private final long projectId;
    private final Project project;
    private boolean selected;

    public OriginalProjectListItem(Project project, boolean selected) {
        // The title and flag also go to StringItem, but isSelected and setSelected below read and
        // write only this class's own field.
        super(project.getBaseContent().getTitle(), selected);
        Intrinsics.checkNotNullParameter(project, "project");
        this.project = project;
        this.selected = selected;
        this.projectId = project.getId();
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected = z;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    /**
     * Two items are equal when they wrap equal Projects and have the same selection flag;
     * projectId is not compared on its own.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OriginalProjectListItem) {
                OriginalProjectListItem originalProjectListItem = (OriginalProjectListItem) other;
                if (Intrinsics.areEqual(this.project, originalProjectListItem.project) && isSelected() == originalProjectListItem.isSelected()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Project project = this.project;
        // Example: a project hashing to 10 gives 310 when unselected and 311 when selected.
        // Because selection changes the hash, an item must not be toggled while it is held in a
        // hash-based set or used as a map key.
        int hashCode = (project != null ? project.hashCode() : 0) * 31;
        boolean isSelected = isSelected();
        int selectedHash = isSelected ? 1 : 0;
        return hashCode + selectedHash;
    }

    @Override
    public String toString() {
        return "OriginalProjectListItem(project=" + this.project + ", selected=" + isSelected() + ")";
    }
}
