/*
 * Static setters that assign the public presenter and view fields of a given
 * CreateSelectPhotosActivity, replacing any earlier values.
 */
package com.zalnolin.scout.presentation.create_select_photos;

public final class CreateSelectPhotosInjector {
    public static void setView(CreateSelectPhotosActivity activity, CreateSelectPhotosView view) {
        activity.view = view;
    }

    public static void setPresenter(CreateSelectPhotosActivity activity, CreateSelectPhotosPresenter presenter) {
        activity.presenter = presenter;
    }
}
