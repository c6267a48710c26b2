/*
 * Factory methods the content type component calls to make the model, presenter, view and
 * navigator. Each method builds a new object, and the component does the caching.
 */
package com.zalnolin.scout.presentation.filter_content_type.di;

import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.SetFilterValues;

import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeActivity;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeModel;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypePresenter;
import com.zalnolin.scout.presentation.filter_content_type.FilterContentTypeView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Supplies the screen-level objects. The navigator keeps the activity passed to the constructor.
 */
public class FilterContentTypeModule {
    /**
     * Set only in the constructor; only provideNavigation reads it.
     */
    private FilterContentTypeActivity activity;

    public FilterContentTypeModule(FilterContentTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * Public like providePresenter, while provideView and provideNavigation are package-private;
     * the component is in the same package, so it can call all four.
     */
    public FilterContentTypeModel provideModel(FeedItemTypes getContentTypes, SetFilterValues saveContentTypes) {
        return new FilterContentTypeModel(getContentTypes, saveContentTypes);
    }

    public FilterContentTypePresenter providePresenter(FilterContentTypeModel model, ScoutNavigator navigation,
                                                       FilterContentTypeView view) {
        return new FilterContentTypePresenter(model, navigation, view);
    }

    FilterContentTypeView provideView() {
        // Takes no arguments; the presenter receives this view through providePresenter.
        return new FilterContentTypeView();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }
}
