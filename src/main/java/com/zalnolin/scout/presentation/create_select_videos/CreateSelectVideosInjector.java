/*
 * Static setters that the generated component calls to assign the presenter and view fields of an
 * activity, one field per method.
 */
package com.zalnolin.scout.presentation.create_select_videos;

public final class CreateSelectVideosInjector {
    public static void setPresenter(CreateSelectVideosActivity createSelectVideosActivity, CreateSelectVideosPresenter presenter) {
        createSelectVideosActivity.presenter = presenter;
    }

    public static void setView(CreateSelectVideosActivity createSelectVideosActivity, CreateSelectVideosView view) {
        createSelectVideosActivity.view = view;
    }
}
