/*
 * Builds and runs the gallery component for one activity. The constructor prepares a builder that
 * carries a module bound to the activity. inject later adds the application component, taken from
 * activity.getApplication(), then builds the component and injects.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryActivity;

public class DetailsGalleryInjector {

    private final DaggerDetailsGalleryComponent.Builder component;

    public DetailsGalleryInjector(DetailsGalleryActivity activity) {
        component = DaggerDetailsGalleryComponent.builder()
                .module(new DetailsGalleryModule(activity));
    }

    public void inject(DetailsGalleryActivity activity) {
        // Every call builds a fresh component from the same builder and module, so cached objects
        // are not shared between calls.
        component.appComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);

    }

    public interface Injector {
        void inject(DetailsGalleryActivity activity);
    }
}
