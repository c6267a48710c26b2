/*
 * Declares how each object of the facility-selection screen is made. The activity serves as the
 * Context and backs the navigator, while the list, its divider, the model, the presenter and the
 * error handler are built from their inputs. The factories in this package call these methods, and
 * the component caches each result, so one list view instance reaches the presenter, the error
 * handler and the activity.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesActivity;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesModel;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesPresenter;
import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateSelectFacilitiesModule {
    /**
     * Kept for the module's lifetime; the same activity is returned as the Context and wrapped by
     * the navigator.
     */
    private CreateSelectFacilitiesActivity activity;

    public CreateSelectFacilitiesModule(CreateSelectFacilitiesActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself, so every Context consumer in this graph gets the activity
     * rather than the application.
     */
    Context provideContext() {
        return activity;
    }

    ScoutNavigator provideRouter() {
        // Creates a new navigator on each call; the component's DoubleCheck keeps a single one.
        return new ActivityNavigator(activity);
    }

    public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
        // list divider: side margin, color and height
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
        // margin(left, right) applies the dimension as the left inset only; the right inset stays
        // 0.
        builder.margin(context.getResources().getDimensionPixelSize(R.dimen.checkbox_list_divider_margin), 0);
        builder.colorResId(R.color.scout_gray_lighter);
        // The height is passed as a resource id for the builder to resolve, whereas the margin is
        // converted to pixels here.
        builder.sizeResId(R.dimen.vertical_list_divider_height);
        return builder.build();
    }

    CreateSelectFacilitiesView provideListController(CheckableList adapter, RecyclerView.ItemDecoration itemDecoration) {
        return new CreateSelectFacilitiesView(adapter, itemDecoration);
    }

    public CheckableList provideAdapter() {
        // Raw CheckableList with an inferred type argument; a fresh instance on each call, which
        // the component caches.
        return new CheckableList<>();
    }

    public CreateSelectFacilitiesModel provideModel(UpdateDraftUseCase service,
                                                    GetFacilitiesUseCase repository,
                                                    GetDraftUseCase store) {
        return new CreateSelectFacilitiesModel(service, repository, store);
    }

    public CreateSelectFacilitiesPresenter providePresenter(
            CreateSelectFacilitiesModel facilitiesModel,
            ScoutNavigator router,
            ErrorHandler screenPresenter,
            CreateSelectFacilitiesView listController) {
        // The list view and navigator passed here are the same cached instances that the error
        // handler receives.
        return new CreateSelectFacilitiesPresenter(facilitiesModel, router, screenPresenter, listController);
    }

    public ErrorHandler provideScreenPresenter(
            CreateSelectFacilitiesView listController,
            AlbumRepository metrics,
            ScoutNavigator router,
            DeleteAccountUseCase settings) {
        // The error handler gets the list view, the navigator and two objects from the application
        // component.
        return new ErrorHandler(listController, metrics, router, settings);
    }
}
