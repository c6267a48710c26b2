/*
 * Writes the presenter and the view into the activity's public fields. The generated component
 * calls both setters, presenter first, each time it injects the activity.
 */
package com.zalnolin.scout.presentation.details_gallery;

public final class DetailsGalleryMembersInjector {

    public static void setPresenter(DetailsGalleryActivity activity, DetailsGalleryPresenter presenter) {
        activity.galleryDetailsPresenter = presenter;
    }

    public static void setView(DetailsGalleryActivity activity, DetailsGalleryView view) {
        activity.galleryDetailsView = view;
    }

}
