/*
 * Static setters that write the activity's public presenter and view fields; GalleryComponent
 * calls both while injecting.
 */
package com.zalnolin.scout.presentation.gallery;

public final class GalleryActivityMembers {
    public static void setPresenter(GalleryActivity $this, GalleryPresenter $presenter) {
        $this.galleryPresenter = $presenter;
    }

    public static void setView(GalleryActivity $this, GalleryView $view) {
        $this.galleryView = $view;
    }
}
