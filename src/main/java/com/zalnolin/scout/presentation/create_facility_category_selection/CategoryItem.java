/*
 * Immutable row value pairing a category name with its facility count. It does not override
 * equals, so two items with the same values compare unequal.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

public class CategoryItem {
    private final String categoryName;
    private final int facilitiesCount;

    public CategoryItem(String categoryName, int facilitiesCount) {
        this.categoryName = categoryName;
        this.facilitiesCount = facilitiesCount;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final int getFacilitiesCount() {
        return facilitiesCount;
    }
}
