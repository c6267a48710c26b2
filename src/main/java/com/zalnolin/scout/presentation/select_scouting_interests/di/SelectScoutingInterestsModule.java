/*
 * Creates the screen's objects for the component: it keeps the activity, serving it as the Context
 * and handing it to the navigator, and builds each collaborator from the arguments the component
 * resolves. The provide methods construct their results on every call, so sharing comes only from
 * the caching in the component.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.usecase.interests.GetScoutingInterests;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_scouting_interests.ScoutingInterestsLoader;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsActivity;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsPresenter;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

import org.scout.android.R;

public class SelectScoutingInterestsModule {
    private SelectScoutingInterestsActivity activity;

    public SelectScoutingInterestsModule(final SelectScoutingInterestsActivity activity) {
        this.activity = activity;
    }

    Context getContext() {
        return activity;
    }

    /**
     * Builds the ErrorHandler from the view, the AlbumRepository, the navigator and the account
     * deletion use case, passed in that order.
     */
    public ErrorHandler provideSelectionViewModel(final SelectScoutingInterestsView view, final AlbumRepository logger, final ScoutNavigator presenter, final DeleteAccountUseCase settings) {
        return new ErrorHandler(view, logger, presenter, settings);
    }

    /**
     * Builds a horizontal divider with a left margin read in pixels from the
     * checkbox_list_divider_margin dimension and no right margin, colored with scout_gray_lighter
     * and sized by vertical_list_divider_height; the builder resolves the two resource ids itself.
     */
    public RecyclerView.ItemDecoration provideRecyclerDecoration(final Context context) {
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
        builder.margin(context.getResources().getDimensionPixelSize(R.dimen.checkbox_list_divider_margin), 0);
        builder.colorResId(R.color.scout_gray_lighter);
        builder.sizeResId(R.dimen.vertical_list_divider_height);
        return builder.build();
    }

    /**
     * The navigator is an ActivityNavigator on this activity, returned as a ScoutNavigator.
     */
    ScoutNavigator provideSelectionPresenter() {
        return new ActivityNavigator(activity);
    }

    public CheckableList provideSelectionAdapter() {
        return new CheckableList();
    }

    public ScoutingInterestsLoader provideScoutingInterestsLoader(GetScoutingInterests useCase) {
        return new ScoutingInterestsLoader(useCase);
    }

    /**
     * The presenter takes the loader, navigator, error handler and view in this order; the
     * component passes the same cached view and navigator it gives elsewhere.
     */
    public SelectScoutingInterestsPresenter provideScoutingPresenter(ScoutingInterestsLoader scoutingInterestsLoader, ScoutNavigator navigator, ErrorHandler selectionViewModel, SelectScoutingInterestsView multiSelectView) {
        return new SelectScoutingInterestsPresenter(scoutingInterestsLoader, navigator, selectionViewModel, multiSelectView);
    }

    SelectScoutingInterestsView provideSelectionView(CheckableList adapter, RecyclerView.ItemDecoration decoration) {
        return new SelectScoutingInterestsView(adapter, decoration);
    }
}
