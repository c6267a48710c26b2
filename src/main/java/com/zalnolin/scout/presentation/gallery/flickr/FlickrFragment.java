/*
 * Hosts the Flickr album screen: on inject() a GalleryInjector fills the public presenter and view
 * fields, which are then returned through getPresenter and getPresentedView.
 */
package com.zalnolin.scout.presentation.gallery.flickr;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.gallery.di.GalleryInjector;

public class FlickrFragment extends BaseFragment<FlickrPresenter, FlickrView> {

    public FlickrPresenter flickrPresenter;
    public FlickrView flickrView;
    private final GalleryInjector injector = new GalleryInjector(this);

    @Override
    public void inject() {
        injector.inject(this);
    }

    @Override
    public FlickrView getPresentedView() {
        return flickrView;
    }

    @Override
    public FlickrPresenter getPresenter() {
        return flickrPresenter;
    }

    /**
     * Shared factory instance; Factory's private constructor means this is the only one.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final FlickrFragment create() {
            return new FlickrFragment();
        }
    }

}
