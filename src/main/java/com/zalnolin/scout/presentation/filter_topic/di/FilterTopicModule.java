/*
 * Holds the recipes for the filter-topic screen's objects; each method constructs one object from
 * its arguments. Only provideNavigator uses the stored activity, which it wraps in an
 * ActivityNavigator. No method caches its result, so every call builds a new instance. Sharing
 * comes from the DoubleCheck providers in DaggerFilterTopicComponent, which reach these methods
 * through the factory classes.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import app.logging.AlbumRepository;
import app.filter.usecase.FilterByTopic;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetFilteredTopics;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicActivity;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicModel;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicPresenter;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicView;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicsAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class FilterTopicModule {

    /**
     * Captured at construction and the module's only state, it must be the activity being
     * injected, since the navigator is built around it.
     */
    private FilterTopicActivity activity;

    public FilterTopicModule(FilterTopicActivity activity) {
        this.activity = activity;
    }

    /**
     * UseCaseFactory and PresenterFactory read from the same memoized providers, so the view and
     * navigator passed here are the instances the presenter also receives.
     */
    ErrorHandler provideUseCase(FilterTopicView view, AlbumRepository scheduler,
                                ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, scheduler, navigator, deleteAccountUseCase);
    }

    public FilterTopicsAdapter provideState() {
        return new FilterTopicsAdapter();
    }

    FilterTopicModel provideStore(GetFilterTopic getFilterTopicUseCase, FilterByTopic filterByTopic,
                                  GetFilteredTopics filteredTopics) {
        return new FilterTopicModel(getFilterTopicUseCase, filterByTopic, filteredTopics);
    }

    public FilterTopicPresenter providePresenter(FilterTopicModel store, ScoutNavigator navigator,
                                                 ErrorHandler useCase, FilterTopicView view) {
        return new FilterTopicPresenter(store, navigator, useCase, view);
    }

    FilterTopicView provideRouter(FilterTopicsAdapter state) {
        return new FilterTopicView(state);
    }

    ScoutNavigator provideNavigator() {
        return new ActivityNavigator(activity);
    }
}
