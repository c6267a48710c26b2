/*
 * Entry point the activity calls to be injected: the constructor prepares a builder holding a
 * module for that activity, and each inject builds a fresh component, so repeated calls create new
 * objects.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;

public class PhotoPreviewInjector {
    public interface Injector{
        void inject(PhotoPreviewActivity photoPreviewActivity);
    }

    private final DaggerPhotoPreviewComponent.Builder component;

    public PhotoPreviewInjector(PhotoPreviewActivity activity) {
        component = DaggerPhotoPreviewComponent.builder().module(new PhotoPreviewModule(activity));
    }

    public void inject(PhotoPreviewActivity activity) {
        component.build().inject(activity);
    }
}
