/*
 * Presenter for the gallery screen that hands its view to DisposingPresenter and requires non-null
 * model, view and navigation arguments. onCreate only checks that both bundles are non-null and
 * does nothing else; the intent data may be null.
 */
package com.zalnolin.scout.presentation.gallery;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

public class GalleryPresenter extends DisposingPresenter<GalleryView> {
    public GalleryPresenter(GalleryModel model, GalleryView view, ScoutNavigator navigation) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    }
}
