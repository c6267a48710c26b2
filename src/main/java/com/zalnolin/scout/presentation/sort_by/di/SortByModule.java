/*
 * Plain factories that DaggerSortByComponent calls to build the screen's objects. provideView and
 * provideNavigation are package-private and are reached only from that component, which sits in
 * the same package. Every call creates a new object; the component's caching is what makes the
 * instances shared.
 */
package com.zalnolin.scout.presentation.sort_by.di;

import app.filter.usecase.FilterBySortType;
import app.filter.usecase.GetSortType;

import com.zalnolin.scout.presentation.sort_by.SortByActivity;
import com.zalnolin.scout.presentation.sort_by.SortByModel;
import com.zalnolin.scout.presentation.sort_by.SortByPresenter;
import com.zalnolin.scout.presentation.sort_by.SortByView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Supplies the screen-level objects. The navigator keeps the activity passed to the constructor.
 */
public class SortByModule {
    /**
     * Kept only so provideNavigation can hand it to a new ActivityNavigator.
     */
    private SortByActivity activity;

    public SortByModule(SortByActivity activity) {
        this.activity = activity;
    }

    public SortByModel provideModel(GetSortType getSortType, FilterBySortType saveSortType) {
        return new SortByModel(getSortType, saveSortType);
    }

    public SortByPresenter providePresenter(SortByModel model, ScoutNavigator navigation,
                                            SortByView view) {
        return new SortByPresenter(model, navigation, view);
    }

    SortByView provideView() {
        // A fresh view on every call; the presenter and the activity share one only because the
        // component caches the result.
        return new SortByView();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }
}
