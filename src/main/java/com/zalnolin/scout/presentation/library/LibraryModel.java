/*
 * Adds active filter counting to the reading-list model it extends, passing the reading-list use
 * case up to the parent and keeping the filter-count use case for itself.
 */
package com.zalnolin.scout.presentation.library;

import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class LibraryModel extends AddToReadingListModel {
    private final GetFilterCount howManyActiveFiltersUseCase;

    public LibraryModel(GetFilterCount howManyActiveFiltersUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        Intrinsics.checkNotNullParameter(howManyActiveFiltersUseCase, "howManyActiveFiltersUseCase");
        Intrinsics.checkNotNullParameter(addToReadingListUseCase, "addToReadingListUseCase");
        this.howManyActiveFiltersUseCase = howManyActiveFiltersUseCase;
    }

    /**
     * Selects the screen through withFilteredScreen and returns whatever Single execute produces;
     * a null screen is rejected before the use case is touched.
     */
    public Single<Integer> countActiveFilters(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.howManyActiveFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }
}
