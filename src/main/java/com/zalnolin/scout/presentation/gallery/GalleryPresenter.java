package com.zalnolin.scout.presentation.gallery;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import g.y.d.Intrinsics;

/**
 * Takes model and navigation but keeps only the view, which it passes to the superclass.
 */
public class GalleryPresenter extends DisposingPresenter<GalleryView> {
    public GalleryPresenter(GalleryModel model, GalleryView view, ScoutNavigator navigation) {
        super(view);
        Intrinsics.e(model, "model");
        Intrinsics.e(view, "view");
        Intrinsics.e(navigation, "navigation");
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
        Intrinsics.e(intentBundle, "intentBundle");
        Intrinsics.e(savedInstanceState, "savedInstanceState");
    }
}
