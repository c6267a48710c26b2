/*
 * Keeps one component builder per activity, seeded at construction with a GalleryModule for that
 * activity. Each inject call adds the application component from the activity's application,
 * builds a fresh component and injects the activity, so calling it twice yields new presenter and
 * view instances.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.gallery.GalleryActivity;

public class GalleryInjector {
    private final GalleryComponent.Builder component = GalleryComponent.builder();

    public interface Component {
        void inject(GalleryActivity activity);
    }

    public GalleryInjector(GalleryActivity activity) {
        this.component.galleryModule(new GalleryModule(activity));
    }

    public void inject(GalleryActivity activity) {
        this.component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication())).build().inject(activity);
    }
}
