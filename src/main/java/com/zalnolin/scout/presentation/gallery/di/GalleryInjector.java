/*
 * Keeps a DaggerGalleryComponent.Builder already holding a GalleryModule for one fragment, then
 * completes and runs that builder when inject() is called.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.gallery.flickr.FlickrFragment;

public class GalleryInjector {
    private final DaggerGalleryComponent.Builder component;

    public interface Injector {
        void inject(FlickrFragment fragment);
    }

    public GalleryInjector(FlickrFragment activity) {
        DaggerGalleryComponent.Builder builder = DaggerGalleryComponent.builder();
        builder.galleryModule(new GalleryModule(activity));
        this.component = builder;
    }

    /**
     * The fragment must be attached, because getActivity() is dereferenced to reach the
     * Application. Each call builds a new component, so a second call creates a fresh set of
     * gallery objects.
     */
    public void inject(FlickrFragment activity) {
        DaggerGalleryComponent.Builder builder = this.component;
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getActivity().getApplication()));
        builder.build().inject(activity);
    }
}
