/*
 * Creates the screen's objects for the component's factories. It builds the model from the two use
 * cases and the presenter from its four parts, and makes a new view, formatter or navigator on
 * each call. The activity passed in is read only to build the navigator, so that navigator acts on
 * this activity.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import app.filter.usecase.FilterByTag;
import app.filter.usecase.GetFilterTitle;

import com.zalnolin.scout.presentation.filter_tags.FilterTagsActivity;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsModel;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsPresenter;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * A dagger module for injecting dependencies to {@link FilterTagsActivity}.
 */
public class FilterTagsModule {
    /**
     * Set at construction; provideNavigation is the only reader.
     */
    private FilterTagsActivity activity;

    public FilterTagsModule(FilterTagsActivity activity) {
        this.activity = activity;
    }

    public FilterTagsModel provideFilterTagsModel(GetFilterTitle getFilterForTagUseCase, FilterByTag saveFilterForTagUseCase) {
        return new FilterTagsModel(getFilterForTagUseCase, saveFilterForTagUseCase);
    }

    public FilterTagsPresenter provideFilterTagsPresenter(
        ScoutNavigator navigation,
        TagFormatter tagFormatter,
        FilterTagsModel model,
        FilterTagsView view) {
        return new FilterTagsPresenter(navigation, tagFormatter, model, view);
    }

    /**
     * Package-private, reached through FilterTagsViewFactory in this package.
     */
    FilterTagsView provideFilterTagsView() {
        return new FilterTagsView();
    }

    TagFormatter provideTagFormatter() {
        return new TagFormatter();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }
}
