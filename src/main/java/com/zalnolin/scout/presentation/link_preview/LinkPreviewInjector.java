/*
 * Holds the field setters that the component calls during injection to fill the activity's public
 * presenter and view fields.
 */
package com.zalnolin.scout.presentation.link_preview;

public final class LinkPreviewInjector {

    public static void setPresenter(LinkPreviewActivity activity, LinkPreviewPresenter linkPreviewPresenter) {
        activity.presenter = linkPreviewPresenter;
    }

    public static void setView(LinkPreviewActivity activity, LinkPreviewView aboutScoutingDetailsView) {
        activity.view = aboutScoutingDetailsView;
    }
}
