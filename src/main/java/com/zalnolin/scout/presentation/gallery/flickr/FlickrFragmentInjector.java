/*
 * Static helpers that store a presenter and a view into the matching public fields of a
 * FlickrFragment; each call overwrites the previous value.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

/** Assigns the injected members of {@link FlickrFragment}. */
public final class FlickrFragmentInjector {

    public static void injectFlickrPresenter(FlickrFragment fragment, FlickrPresenter flickrPresenter) {
        fragment.flickrPresenter = flickrPresenter;
    }

    public static void injectFlickrView(FlickrFragment fragment, FlickrView flickrView) {
        fragment.flickrView = flickrView;
    }
}
