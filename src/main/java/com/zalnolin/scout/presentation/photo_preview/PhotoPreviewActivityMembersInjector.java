/*
 * Static setters that write the injected view and presenter into PhotoPreviewActivity's public
 * fields; neither checks its argument for null.
 */
package com.zalnolin.scout.presentation.photo_preview;

public final class PhotoPreviewActivityMembersInjector {

    public static final void setView(PhotoPreviewActivity photoPreviewActivity, PhotoPreviewView view) {
        photoPreviewActivity.view = view;
    }

    public static final void setPresenter(PhotoPreviewActivity photoPreviewActivity, PhotoPreviewPresenter presenter) {
        photoPreviewActivity.presenter = presenter;
    }
}
