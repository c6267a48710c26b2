/*
 * Prepares a GalleryComponent builder holding a GalleryModule for the fragment, then on inject()
 * adds the application's ApplicationComponent, builds the component and injects the fragment.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeFragment;

public class GalleryInjector {

    private final GalleryComponent.Builder builder;

    public GalleryInjector(YoutubeFragment view) {
        builder = GalleryComponent.builder()
                .galleryModule(new GalleryModule(view));
    }

    public void inject(YoutubeFragment view) {
        // The fragment must already be attached, because getActivity() is dereferenced here. Each
        // inject call reuses the same builder but creates a new component with fresh memoized
        // instances.
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(view.getActivity().getApplication()))
                .build()
                .inject(view);
    }

    public interface Injector {
        void inject(YoutubeFragment view);
    }
}
