/*
 * Creates the objects of the updates-details screen for the factories. Every provide method
 * returns a new instance on each call; keeping one instance per component is done by the
 * DoubleCheck wrappers, not here.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsActivity;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsModel;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsPresenter;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsView;

public class UpdatesDetailsModule {

    /**
     * Kept so the navigator can be built against this activity.
     */
    private UpdatesDetailsActivity activity;

    public UpdatesDetailsModule(UpdatesDetailsActivity activity) {
        this.activity = activity;
    }

    ScoutNavigator provideNavigator() {
        return new ActivityNavigator(activity);
    }

    UpdateParcelPacker provideAdapter() {
        return new UpdateParcelPacker();
    }

    public UpdatesDetailsModel provideRouter() {
        return new UpdatesDetailsModel();
    }

    /**
     * Takes the already-built dependencies in the order PresenterFactory passes them and only
     * assembles the presenter.
     */
    public UpdatesDetailsPresenter providePresenter(UpdatesDetailsModel model, UpdateParcelPacker adapter, ScoutNavigator navigator, UpdatesDetailsView view) {
        return new UpdatesDetailsPresenter(model, adapter, navigator, view);
    }

    UpdatesDetailsView provideView() {
        return new UpdatesDetailsView();
    }
}
