/*
 * Puts the two filter use cases behind one object the presenter calls. getFilterTag loads the
 * current tag for a screen, and saveFilterTag stores a new one, each returning an RxJava Single
 * that the caller subscribes to.
 */
package com.zalnolin.scout.presentation.filter_tags;

import app.filter.usecase.FilterByTag;
import app.filter.usecase.GetFilterTitle;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class FilterTagsModel {
    private final GetFilterTitle getTagUseCase;
    private final FilterByTag saveTagUseCase;

    public FilterTagsModel(GetFilterTitle getFilterForTagUseCase, FilterByTag saveFilterForTagUseCase) {
        Intrinsics.checkNotNullParameter(getFilterForTagUseCase, "getFilterForTagUseCase");
        Intrinsics.checkNotNullParameter(saveFilterForTagUseCase, "saveFilterForTagUseCase");
        this.getTagUseCase = getFilterForTagUseCase;
        this.saveTagUseCase = saveFilterForTagUseCase;
    }

    public Single<String> getFilterTag(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // Configures the use case with the screen and returns its Single as is; the presenter
        // subscribes to it in onCreate.
        return this.getTagUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public Single<Unit> saveFilterTag(FilteredScreen filteredScreen, String newFilterTag) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(newFilterTag, "newFilterTag");
        // Both the screen and the new tag are set on the use case before execute; the Single's
        // Unit value only signals that the save succeeded.
        return this.saveTagUseCase.withFilteredScreen(filteredScreen).withTagToFilter(newFilterTag).execute();
    }
}
