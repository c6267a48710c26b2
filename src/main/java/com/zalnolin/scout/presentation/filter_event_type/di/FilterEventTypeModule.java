/*
 * Creates each object of the event type filter screen from its parts. The module keeps no
 * instances, so every call returns a new object, and any sharing comes from the DoubleCheck
 * providers in DaggerFilterEventTypeComponent. The activity passed to the constructor is captured
 * by both the navigator and the dialog helper. The view is the object that links the presenter and
 * the ErrorHandler, since both are built with it.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.SaveFilterScreen;
import app.filter.usecase.SetEventType;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeActivity;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeModel;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypePresenter;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeView;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class FilterEventTypeModule {
    /**
     * The screen's activity; both ActivityNavigator and DialogAndSnackbarHelper are built around
     * it.
     */
    private FilterEventTypeActivity activity;

    public FilterEventTypeModule(FilterEventTypeActivity activity) {
        this.activity = activity;
    }

    public FilterEventTypePresenter providePresenter(FilterEventTypeModel store, ScoutNavigator navigation,
                                              ErrorHandler errorHandler, FilterEventTypeView interactor) {
        return new FilterEventTypePresenter(store, navigation, errorHandler, interactor);
    }

    public FilterEventTypeModel provideStore(EventTypeFilter repository, SetEventType resources, SaveFilterScreen preferences) {
        return new FilterEventTypeModel(repository, resources, preferences);
    }

    /**
     * Package-private, like provideInteractor, so only code in this package can call it; the
     * arguments go on to ErrorHandler in the same order.
     */
    ErrorHandler provideUseCase(FilterEventTypeView interactor, AlbumRepository clock, ScoutNavigator navigator, DeleteAccountUseCase config) {
        return new ErrorHandler(interactor, clock, navigator, config);
    }

    public ScoutNavigator provideService() {
        return new ActivityNavigator(activity);
    }

    public DialogAndSnackbarHelper provideActivityHelper() {
        return new DialogAndSnackbarHelper(activity);
    }

    /**
     * Returns a new empty adapter on every call; the component caches the first one, so the view
     * keeps a single adapter.
     */
    public SingleSelectAdapter<Integer, EventTypeListItem> provideCache() {
        return new SingleSelectAdapter<>();
    }

    FilterEventTypeView provideInteractor(DialogAndSnackbarHelper activityHelper, SingleSelectAdapter<Integer, EventTypeListItem> cache) {
        return new FilterEventTypeView(activityHelper, cache);
    }
}
