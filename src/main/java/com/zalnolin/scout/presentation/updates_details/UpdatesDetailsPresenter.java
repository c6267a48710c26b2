/*
 * Shows one update. onCreate unpacks the update and the detail title from the intent bundle and
 * then pushes both to the view. The up action finishes the screen through the navigator. The
 * fields hold an empty update and an empty title until onCreate replaces them.
 */
package com.zalnolin.scout.presentation.updates_details;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class UpdatesDetailsPresenter extends DisposingPresenter<UpdatesDetailsView> {
    private String detailTitle;
    private final ScoutNavigator navigation;
    private Update update;
    private final UpdateParcelPacker updateParcelPacker;

    public UpdatesDetailsPresenter(UpdatesDetailsModel model, UpdateParcelPacker updateDetailsParcelPacker, ScoutNavigator navigation, UpdatesDetailsView view) {
        super(view);
        this.updateParcelPacker = updateDetailsParcelPacker;
        this.navigation = navigation;
        this.update = Update.Companion.empty();
        this.detailTitle = "";
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        readArguments(intentBundle);
        populateView();
    }

    private final void readArguments(Bundle intentBundle) {
        ParcelableBundler<Update> parcelableBundler = this.updateParcelPacker;
        // The nested bundle sits under the same key that the activity's intent factory writes.
        Bundle bundle = intentBundle.getBundle("updateBundleKey");
        this.update = parcelableBundler.fromBundle(bundle);
        // A missing or null title becomes "", which the check below turns into an
        // IllegalArgumentException, so onCreate fails before the view is populated.
        String string = intentBundle.getString("detailId", "");
        this.detailTitle = string;
        if (this.detailTitle.length() == 0) {
            throw new IllegalArgumentException("You must provide a detail title");
        }
    }

    private final void populateView() {
        // Runs only after readArguments has succeeded, so the view never receives the empty
        // defaults.
        getPresentedView().setSubtitle(this.detailTitle);
        getPresentedView().showUpdate(this.update);
    }

    public void navigateUp() {
        this.navigation.finishScreen();
    }
}
