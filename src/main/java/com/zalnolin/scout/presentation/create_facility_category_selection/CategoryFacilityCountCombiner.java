/*
 * Builds one CategoryItem per category name, holding the number of facilities whose category
 * equals that name. CategorySelectionModel uses it as the zip function that joins draft facilities
 * with category names.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import com.zalnolin.scout.domain.model.facilities.Facility;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoryFacilityCountCombiner<T1, T2, R> implements BiFunction {
    public static final CategoryFacilityCountCombiner INSTANCE = new CategoryFacilityCountCombiner();

    @Override
    public Object apply(Object facilities, Object categories) {
        // The untyped arguments are cast in zip order: the first must be the facility list and the
        // second the category names, as zipWith passes them in CategorySelectionModel.
        return combineFacilitiesAndCategories((List) facilities, (List) categories);
    }

    /**
     * Counts, for each category, the facilities that belong to it.
     */
    public final List<CategoryItem> combineFacilitiesAndCategories(List<Facility> facilities, List<String> categories) {
        List<CategoryItem> categoryItemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (String categoryName : categories) {
            int facilitiesCount = 0;
            if (!(facilities instanceof Collection) || !facilities.isEmpty()) {
                for (Facility facility : facilities) {
                    // Intrinsics.areEqual compares with equals and accepts nulls. A count that
                    // wraps past Integer.MAX_VALUE turns negative and throws. Example: facilities
                    // in categories A, B and A with categories [A, C] give (A, 2) and (C, 0).
                    if (Intrinsics.areEqual(facility.getCategory(), categoryName) && ++facilitiesCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            // The result follows the order and length of the category list, so an empty category
            // list gives an empty result.
            categoryItemsList.add(new CategoryItem(categoryName, facilitiesCount));
        }

        return categoryItemsList;
    }
}
