/*
 * Module whose provide methods build the model, presenter, view, adapter and navigator for the
 * home-page screen. The generated factories in this package call them. Each call creates a new
 * object; any reuse comes from the caching providers in the component.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetHomepage;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesActivity;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesPresenter;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesView;
import com.zalnolin.scout.presentation.create_select_home_pages.HomePagesDraftModel;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Dagger module for {@link CreateSelectHomePagesActivity}
 */
public class CreateSelectHomePagesModule {
    /**
     * Held so that provideNavigation can give the navigator this activity.
     */
    private CreateSelectHomePagesActivity activity;

    public CreateSelectHomePagesModule(CreateSelectHomePagesActivity activity) {
        this.activity = activity;
    }

    public HomePagesDraftModel provideModel(GetDraftUseCase getAvailableDraftUseCase,
                                            UpdateDraftUseCase updateDraftUseCase,
                                            SetHomepage removeDraftHomepageUseCase) {
        return new HomePagesDraftModel(getAvailableDraftUseCase, updateDraftUseCase, removeDraftHomepageUseCase);
    }

    public CreateSelectHomePagesPresenter providePresenter(HomePagesDraftModel draftModel,
                                                           ScoutNavigator navigation,
                                                           CreateSelectHomePagesView view) {
        return new CreateSelectHomePagesPresenter(draftModel, navigation, view);
    }

    /**
     * Package-private, so only the factories in this package can reach it.
     */
    CreateSelectHomePagesView provideView(ListElementAdapter listElementAdapter) {
        return new CreateSelectHomePagesView(listElementAdapter);
    }

    public ListElementAdapter provideAdapter() {
        return new ListElementAdapter();
    }

    /**
     * Creates a new activity-backed navigator on each call.
     */
    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }
}
