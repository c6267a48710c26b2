/*
 * Predicate that passes only non-empty CategoryItem lists. The presenter uses it in
 * refreshUpdatedCategories, so a recount over no names never reaches the view.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyUpdatedCategoriesFilter<T> implements Predicate<List<? extends CategoryItem>> {
    public static final NonEmptyUpdatedCategoriesFilter<Object> INSTANCE = new NonEmptyUpdatedCategoriesFilter<>();

    @Override
    public final boolean test(List<? extends CategoryItem> it) {
        return !it.isEmpty();
    }
}
