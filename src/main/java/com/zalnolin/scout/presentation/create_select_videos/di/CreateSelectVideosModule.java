/*
 * Builds the screen's objects from plain constructors. It creates the interactor from three use
 * cases, the presenter from interactor, navigator and view, the view from an adapter, a new
 * adapter, and a navigator bound to the stored activity. Each method returns a new object per
 * call; the generated component decides how many calls are made.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosActivity;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosPresenter;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreateSelectVideosModule {
    /**
     * Kept only so provideNavigation can bind the navigator to this activity.
     */
    private CreateSelectVideosActivity activity;

    public CreateSelectVideosModule(CreateSelectVideosActivity activity) {
        this.activity = activity;
    }

    public CreateSelectVideosInteractorImpl provideInteractor(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase, SetVideoUrl clearDraftVideosUseCase) {
        return new CreateSelectVideosInteractorImpl(getAvailableDraftUseCase, updateDraftUseCase, clearDraftVideosUseCase);
    }

    public CreateSelectVideosPresenter providePresenter(CreateSelectVideosInteractorImpl interactor, ScoutNavigator navigation, CreateSelectVideosView view) {
        return new CreateSelectVideosPresenter(interactor, navigation, view);
    }

    /**
     * Package-private, and reached by the view factory in the same package.
     */
    CreateSelectVideosView provideView(ListElementAdapter adapter) {
        return new CreateSelectVideosView(adapter);
    }

    public ListElementAdapter provideListElementAdapter() {
        return new ListElementAdapter();
    }

    public ScoutNavigator provideNavigation() {
        // Every navigator built here wraps the same activity that was passed to the constructor.
        return new ActivityNavigator(activity);
    }
}
