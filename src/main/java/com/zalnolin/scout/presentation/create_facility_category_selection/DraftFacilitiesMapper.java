/*
 * RxJava mapping function that returns a Draft's facility list. CategorySelectionModel applies its
 * INSTANCE in loadCategories before zipping the facilities with the loaded category names.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.facilities.Facility;

import io.reactivex.functions.Function;

import java.util.List;

final class DraftFacilitiesMapper<T, R> implements Function<Draft, List<? extends Facility>> {
    public static final DraftFacilitiesMapper INSTANCE = new DraftFacilitiesMapper();

    @Override
    public final List<Facility> apply(Draft draft) {
        return draft.getFacilities();
    }
}
