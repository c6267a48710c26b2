/*
 * Sits between the presenter and the two use cases. Each method passes the screen, and for saving
 * also the sort type, through the use case's with-calls and returns the Single from execute
 * unchanged. Errors reach the subscriber as they are, and no value is cached here.
 */
package com.zalnolin.scout.presentation.sort_by;

import app.filter.usecase.FilterBySortType;
import app.filter.usecase.GetSortType;

import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and saves the sort type of one screen through the two use cases.
 */
public class SortByModel {
    private final GetSortType getSortTypeUseCase;
    private final FilterBySortType saveSortTypeUseCase;

    public SortByModel(GetSortType getSortTypeUseCase, FilterBySortType saveSortTypeUseCase) {
        Intrinsics.checkNotNullParameter(getSortTypeUseCase, "getSortTypeUseCase");
        Intrinsics.checkNotNullParameter(saveSortTypeUseCase, "saveSortTypeUseCase");
        this.getSortTypeUseCase = getSortTypeUseCase;
        this.saveSortTypeUseCase = saveSortTypeUseCase;
    }

    /**
     * Emits the stored type for this screen; the presenter selects it in the view.
     */
    public Single<SortType> getSortType(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        return this.getSortTypeUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Emits Unit once the save completes; the presenter closes the screen on that signal.
     */
    public Single<Unit> saveSortType(FilteredScreen filteredScreen, SortType sortType) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return this.saveSortTypeUseCase.withFilteredScreen(filteredScreen).withSortType(sortType).execute();
    }
}
