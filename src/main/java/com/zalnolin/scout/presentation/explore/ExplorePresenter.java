/*
 * Drives the explore page: on creation it installs the view's web client and loads a fixed
 * address, on back it walks the web history before deferring to the base class, and it opens links
 * through the navigator as a separate web view screen.
 */
package com.zalnolin.scout.presentation.explore;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class ExplorePresenter extends DisposingPresenter<ExploreView> {

    private final ScoutNavigator navigation;

    private String url = "https://goals.example/?embeeded=true";

    private boolean embedded = true;

    public ExplorePresenter(ScoutNavigator navigation, ExploreView view) {
        super(view);
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLinkUri) {
        // The client goes in before the load, so the first page already passes through it.
        getPresentedView().installWebViewClient(embedded);
        getPresentedView().loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        boolean handled;
        // Back is consumed by stepping into the web view's history while there is one; otherwise
        // the base class decides.
        if (getPresentedView().canGoBack()) {
            getPresentedView().goBack();
            handled = true;
        } else
            handled = super.onBackPressed();

        return handled;
    }

    public void openUrl(String url) {
        navigation.webViewScreen(url).start();
    }

}
