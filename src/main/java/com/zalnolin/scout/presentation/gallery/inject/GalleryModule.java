/*
 * Creates the gallery screen's objects from the activity it holds: the activity serves as Context,
 * its support fragment manager backs the tab adapter, and it is wrapped in an ActivityNavigator.
 * The adapter feeds the view, and the model, view and navigator feed the presenter; the factories
 * call these methods, and the component caches what they return.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.gallery.GalleryActivity;
import com.zalnolin.scout.presentation.gallery.GalleryModel;
import com.zalnolin.scout.presentation.gallery.GalleryPresenter;
import com.zalnolin.scout.presentation.gallery.GalleryTabAdapter;
import com.zalnolin.scout.presentation.gallery.GalleryView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class GalleryModule {
    private GalleryActivity activity;

    public GalleryModule(GalleryActivity activity) {
        this.activity = activity;
    }

    Context provideContext() {
        return this.activity;
    }

    FragmentManager provideFragmentManager() {
        // Read only when the provider is first used during injection, not when the module is built
        // with the activity.
        return this.activity.getSupportFragmentManager();
    }

    public GalleryModel provideModel() {
        return new GalleryModel();
    }

    public GalleryPresenter providePresenter(GalleryModel model, GalleryView view, ScoutNavigator navigation) {
        return new GalleryPresenter(model, view, navigation);
    }

    public GalleryTabAdapter provideTabAdapter(Context context, FragmentManager fragmentManager) {
        return new GalleryTabAdapter(context, fragmentManager);
    }

    GalleryView provideView(GalleryTabAdapter tabAdapter) {
        return new GalleryView(tabAdapter);
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(this.activity);
    }
}
