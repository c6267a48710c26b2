/*
 * Supplies the presenter, view and navigator the component needs. The navigator wraps the stored
 * activity, and the presenter is built from whichever navigator and view the component passes in.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewPresenter;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class LinkPreviewModule {

    private LinkPreviewActivity activity;

    public LinkPreviewModule(LinkPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates a new presenter on every call. The component's DoubleCheck provider keeps a single
     * instance.
     */
    public LinkPreviewPresenter providePresenter(ScoutNavigator navigation, LinkPreviewView view){
        return new LinkPreviewPresenter(navigation,view);
    }

    /**
     * Package-private, and ViewFactory in the same package calls it.
     */
    LinkPreviewView provideView() {
        return new LinkPreviewView();
    }

    public ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }

}
