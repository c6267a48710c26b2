package com.zalnolin.scout.presentation.library;

import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;

import e.b.m;

import g.y.d.k_2;

public class LibraryModel extends AddToReadingListModel {
    private final GetFilterCount howManyActiveFiltersUseCase;

    public LibraryModel(GetFilterCount howManyActiveFiltersUseCase, ReadingListUpdateUseCase addToReadingListUseCase) {
        super(addToReadingListUseCase);
        k_2.e(howManyActiveFiltersUseCase, "howManyActiveFiltersUseCase");
        k_2.e(addToReadingListUseCase, "addToReadingListUseCase");
        this.howManyActiveFiltersUseCase = howManyActiveFiltersUseCase;
    }

    /**
     * Counts only filters for the given screen. The use case gets the screen before execute()
     * runs, and that order is required.
     */
    public m<Integer> countActiveFilters(FilteredScreen filteredScreen) {
        k_2.e(filteredScreen, "filteredScreen");
        return this.howManyActiveFiltersUseCase.withFilteredScreen(filteredScreen).execute();
    }
}
