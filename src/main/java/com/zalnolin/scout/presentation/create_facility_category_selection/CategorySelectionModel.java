/*
 * Produces the rows for the category picker by pairing the draft's facilities with category names
 * and counting per category. loadCategories takes the names from the categories use case, while
 * loadCategoriesFor takes names from the caller. Each call runs the draft use case again.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;

import com.zalnolin.scout.domain.model.facilities.Facility;

import io.reactivex.Single;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Combine facilities created in draft with list of facility categories.
 * */
public class CategorySelectionModel {
    private final GetDraftUseCase getAvailableDraftUseCase;
    private final GetFacilityCategoriesUseCase getFacilityCategoriesUseCase;

    public CategorySelectionModel(GetDraftUseCase getAvailableDraftUseCase,
                                  GetFacilityCategoriesUseCase getFacilityCategoriesUseCase) {
        this.getAvailableDraftUseCase = getAvailableDraftUseCase;
        this.getFacilityCategoriesUseCase = getFacilityCategoriesUseCase;
    }

    /**
     * Gives the raw shared combiner the types zipWith needs; the cast is unchecked.
     */
    private BiFunction<List<Facility>, List<String>, List<CategoryItem>> combiner() {
        return (BiFunction<List<Facility>, List<String>, List<CategoryItem>>) CategoryFacilityCountCombiner.INSTANCE;
    }

    public Single<List<CategoryItem>> loadCategories() {
        // zipWith emits once both Singles succeed, passing facilities first and names second; an
        // error from either one fails the result.
        Single<List<CategoryItem>> items =
            getAvailableDraftUseCase.execute()
                .map(DraftFacilitiesMapper.INSTANCE)
                .zipWith(getFacilityCategoriesUseCase.execute(), combiner());
        return items;
    }

    /**
     * Only load facilities count for @param categories.
     * */
    public Single<List<CategoryItem>> loadCategoriesFor(List<String> categories) {
        // Single.just wraps the given names, so only the draft is loaded. An empty names list
        // yields an empty result.
        Single<List<CategoryItem>> items =
            getAvailableDraftUseCase.execute()
                .map(CategoryDraftFacilitiesMapper.INSTANCE)
                .zipWith(Single.just(categories), combiner());
        return items;
    }
}
