/*
 * View model for one photo in the selection grid, holding its url and thumbnail plus two mutable
 * UI flags. Equality and hashing use only url and thumbnail, so the flags can change without
 * changing how items compare.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import java.util.Objects;

public final class CreateSelectPhotosItem {

    private final String url;
    private final String thumbnail;
    /**
     * Pending controls whether the checkbox is shown; checked records whether the user picked the
     * item.
     */
    private boolean pending = false;
    private boolean checked = false;

    public CreateSelectPhotosItem(String url, String thumbnail) {
        this.url = url;
        this.thumbnail = thumbnail;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isPending() {
        return this.pending;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Returns url, not thumbnail; the adapter and the delete path both use this value.
     */
    public final String getImageUrl() {
        return this.url;
    }

    public final void setPending(boolean pending) {
        // Any change of pending clears checked, so an item never keeps an old selection when
        // entering or leaving the pending state.
        this.checked = false;
        this.pending = pending;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateSelectPhotosItem)) {
            return false;
        }
        CreateSelectPhotosItem other = (CreateSelectPhotosItem) o;
        // Pending and checked are left out, so two items for the same photo are equal whatever
        // their selection state.
        return Objects.equals(url, other.url) && Objects.equals(thumbnail, other.thumbnail);
    }

    @Override
    public int hashCode() {
        int result = (url != null ? url.hashCode() : 0) * 31;
        return result + (thumbnail != null ? thumbnail.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateSelectPhotosItem(url=" + url + ", thumbnail=" + thumbnail + ")";
    }
}
