/*
 * Binds the toolbar, web view and view animator from the layout and drives the web view for the
 * presenter. onViewCreated installs the toolbar as the action bar with up navigation and enables
 * DOM storage and JavaScript. The presenter then sets the client, loads the page and sets the
 * title. The inner client either sends follow-up links to the presenter or keeps them in the web
 * view, and switches the animator to child 1 when a page finishes.
 */
package com.zalnolin.scout.presentation.link_preview;

import android.annotation.SuppressLint;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class LinkPreviewView extends BaseView<LinkPreviewPresenter> {

    // Property references passed to the view delegates
    static final KProperty[] properties;
    /**
     * Layout resource returned by getLayoutId and set in the constructor.
     */
    private final int layoutId;
    /**
     * Each field is a lazy view lookup from bindView, and each getter reads its field with the
     * matching entry of properties.
     */
    private final ReadOnlyProperty viewAnimator;
    private final ReadOnlyProperty toolbar;
    private final ReadOnlyProperty webView;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated() {
        // The toolbar has to become the action bar first. Otherwise getSupportActionBar can return
        // null, and both the up arrow and later titles are skipped.
        this.setSupportActionBar(this.getToolbar());
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        WebSettings settings = this.getWebView().getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
    }

    public boolean canGoBack() {
        return this.getWebView().canGoBack();
    }

    public void goBack() {
        this.getWebView().goBack();
    }

    /**
     * Does nothing when there is no action bar.
     */
    public void setSectionName(String sectionName) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(sectionName);
        }
    }

    public void loadUrl(String pageUrl) {
        this.getWebView().loadUrl(pageUrl);
    }

    public void setStayInWebView(boolean shouldStayInWebView) {
        // Replaces any earlier client. The presenter calls this once per onCreate, before the page
        // loads.
        this.getWebView().setWebViewClient(new LinkPreviewView.LinkWebViewClient(shouldStayInWebView));
    }

    public final ViewAnimator getViewAnimator() {
        // Indexes 0, 1 and 2 must follow the order in which the static block fills properties.
        return (ViewAnimator) this.viewAnimator.getValue(this, properties[0]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar.getValue(this, properties[1]);
    }

    public final WebView getWebView() {
        return (WebView) this.webView.getValue(this, properties[2]);
    }


    public void showWebView() {
        // Selects child 1 of the animator. onPageFinished calls this after every finished page.
        ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 1);
    }

    public LinkPreviewView() {
        this.layoutId = R.layout.activity_about_scouting_details;
        this.viewAnimator = this.bindView(R.id.viewAnimator);
        this.toolbar = this.bindView(R.id.toolbar);
        this.webView = this.bindView(R.id.aboutScoutingWebView);
    }

    static {
        // Each reference names a property and its getter signature and is registered through
        // Reflection.property1. The array below keeps them in the order the getters index.
        PropertyReference1Impl viewAnimatorProperty = new PropertyReference1Impl(LinkPreviewView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorProperty);
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(LinkPreviewView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        PropertyReference1Impl webViewProperty = new PropertyReference1Impl(LinkPreviewView.class, "webView", "getWebView()Landroid/webkit/WebView;", 0);
        Reflection.property1(webViewProperty);
        properties = new KProperty[]{viewAnimatorProperty, toolbarProperty, webViewProperty};
    }

    private final class LinkWebViewClient extends WebViewClient {
        /**
         * When true, every link stays in this web view.
         */
        private final boolean stayInWebView;

        // Hands follow-up links to the navigator unless the page should stay in this web view
        private final boolean shouldOpenInApp(WebView view, String url) {
            // Once a page has an original URL and stayInWebView is false, the presenter opens the
            // link and true cancels this load. For example, tapping a link on a loaded page with
            // the flag false calls openLink. With no original URL yet, or with the flag true,
            // false lets the web view load the link itself.
            if (view.getOriginalUrl() != null && !this.stayInWebView) {
                LinkPreviewView.this.getPresenter().openLink(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return this.shouldOpenInApp(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return this.shouldOpenInApp(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Shows the web view once the page has finished loading.
            LinkPreviewView.this.showWebView();
        }

        public LinkWebViewClient(boolean stayInWebView) {
            this.stayInWebView = stayInWebView;
        }
    }
}
