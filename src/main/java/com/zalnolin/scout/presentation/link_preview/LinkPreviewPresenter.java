/*
 * Reads the launch arguments from the intent bundle, rejects empty ones, and pushes them to the
 * view in a fixed order: the web client first, then the page load, then the title. Back presses
 * walk the web view's history before falling back to the base class. openLink hands a URL to the
 * navigator, which opens it as a new web view screen.
 */
package com.zalnolin.scout.presentation.link_preview;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.Objects;

public class LinkPreviewPresenter extends DisposingPresenter<LinkPreviewView> {
    private final ScoutNavigator navigation;
    private String url;
    private String sectionName;
    private boolean stayInWebView;

    /**
     * The constructor sets both fields to empty strings, so an empty value here means the extra
     * was present but empty. For example, a url of "" throws the first exception.
     */
    private final void checkArguments() {
        if ("".equals(this.url)) {
            throw new IllegalStateException("URL was not provided to Activity");
        } else if ("".equals(this.sectionName)) {
            throw new IllegalStateException("Section name was not provided to Activity");
        }
    }

    @Override public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
        String argument = intentBundle.getString("url");
        // A missing url or sectionName extra throws NullPointerException here, before
        // checkArguments runs.
        Objects.requireNonNull(argument);
        this.url = argument;
        argument = intentBundle.getString("sectionName");
        Objects.requireNonNull(argument);

        this.sectionName = argument;
        // A missing stayInWebView extra counts as false.
        this.stayInWebView = intentBundle.getBoolean("stayInWebView", false);
        this.checkArguments();
        // The client is installed before loadUrl, so link handling and the finish callback already
        // apply to the first page.
        this.getView().setStayInWebView(this.stayInWebView);
        this.getView().loadUrl(this.url);
        this.getView().setSectionName(this.sectionName);
    }

    @Override public boolean onBackPressed() {
        boolean handled;
        // Returns true when the web view consumed the press by going back one page. Otherwise the
        // base class decides.
        if (this.getView().canGoBack()) {
            this.getView().goBack();
            handled = true;
        } else {
            handled = super.onBackPressed();
        }

        return handled;
    }


    public void openLink(String url) {
        navigation.webViewScreen(url).navigate();
    }

    public LinkPreviewPresenter(ScoutNavigator navigation, LinkPreviewView view) {
        super(view);
        this.navigation = navigation;
        this.url = "";
        this.sectionName = "";
    }
}
