/*
 * Predicate that passes only non-empty CategoryItem lists. The presenter uses it in
 * loadAllCategories, so an empty full load never reaches the view.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyCategoriesFilter<T> implements Predicate<List<? extends CategoryItem>> {
    public static final NonEmptyCategoriesFilter<Object> INSTANCE = new NonEmptyCategoriesFilter<>();

    @Override
    public final boolean test(List<? extends CategoryItem> it) {
        return !it.isEmpty();
    }
}
