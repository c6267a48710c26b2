/*
 * Declares how every screen-local object is built; each @Provides method constructs a new instance
 * from its arguments, and caching happens only in the component's DoubleCheck wrappers. The
 * activity given to the constructor backs two bindings: the Context used for the list divider and
 * the ActivityNavigator. Dependencies flow from the use cases into the model and from the
 * selection state and divider into the view. The view, repository, navigator and account deletion
 * use case feed the ErrorHandler, and all of those feed the presenter.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetAllTopicsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsActivity;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsModel;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsPresenter;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.Module;
import dagger.Provides;

import org.scout.android.R;

@Module
public class CreateSelectTopicsModule {

    /**
     * Held for the module's lifetime and returned as-is. A null here surfaces as a
     * NullPointerException from ContextFactory rather than at construction.
     */
    private CreateSelectTopicsActivity activity;

    public CreateSelectTopicsModule(CreateSelectTopicsActivity activity) {
        this.activity = activity;
    }

    @Provides Context getActivity() {
        return activity;
    }

    /**
     * The six use cases arrive from ApplicationComponent through the component's forwarding
     * providers and are passed on in the order declared here.
     */
    @Provides public CreateSelectTopicsModel provideCreateSelectTopicsPresenter(UpdateDraftUseCase createDraftUseCase,
                                                                         GetPopularTopicsUseCase popularTopicsUseCase,
                                                                         GetRecommendedTopicsUseCase recommendedTopicsUseCase,
                                                                         GetAllTopicsUseCase allTopicsUseCase,
                                                                         GetSavedTopicsUseCase savedTopicsUseCase,
                                                                         GetDraftUseCase getDraftUseCase) {
        return new CreateSelectTopicsModel(createDraftUseCase, popularTopicsUseCase, recommendedTopicsUseCase, allTopicsUseCase, savedTopicsUseCase, getDraftUseCase);
    }

    /**
     * The view argument is the same instance the ErrorHandler argument was built with, because the
     * component caches the view.
     */
    @Provides public CreateSelectTopicsPresenter provideCreateSelectTopicsViewModel(CreateSelectTopicsModel model,
                                                                                    ScoutNavigator navigator, ErrorHandler errorHandler,
                                                                                    CreateSelectTopicsView view) {
        return new CreateSelectTopicsPresenter(model, navigator, errorHandler, view);
    }

    @Provides CreateSelectTopicsView provideCreateSelectTopicsCoordinator(CheckableList selectionState,
                                                                                RecyclerView.ItemDecoration itemDecoration) {
        return new CreateSelectTopicsView(selectionState, itemDecoration);
    }

    @Provides public ErrorHandler provideCreateSelectTopicsController(CreateSelectTopicsView view, AlbumRepository albumRepository,
                                                                      ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
        return new ErrorHandler(view, albumRepository, navigator, deleteAccountUseCase);
    }

    /**
     * getDimensionPixelSize converts the divider margin dimension to whole pixels for the first
     * margin argument, with 0 for the second. Color and thickness are given as resource ids for
     * the builder to resolve.
     */
    @Provides public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .margin(context.getResources().getDimensionPixelSize(R.dimen.checkbox_list_divider_margin), 0)
                .colorResId(R.color.scout_gray_lighter)
                .sizeResId(R.dimen.vertical_list_divider_height)
                .build();
    }

    /**
     * Each call creates a new ActivityNavigator around the same activity; sharing comes only from
     * the component's cache.
     */
    @Provides ScoutNavigator provideNavigator() {
        return new ActivityNavigator(activity);
    }

    /**
     * Returns a new, empty CheckableList on each call; the component caches one per screen.
     */
    @Provides public CheckableList provideSelectionState() {
        return new CheckableList<>();
    }

}
