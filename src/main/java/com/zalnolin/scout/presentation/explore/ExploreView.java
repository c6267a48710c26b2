/*
 * Owns the explore layout's web view: it binds the animator, toolbar and web view by id, enables
 * JavaScript and DOM storage, and installs a client that either lets links load in place or hands
 * them to the presenter. Once any page finishes loading, the animator is set to its child at index
 * 1. The presenter calls installWebViewClient before loadUrl, so the client sees the first page.
 */
package com.zalnolin.scout.presentation.explore;

import android.annotation.SuppressLint;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class ExploreView extends BaseView<ExplorePresenter> {

    private final int layoutId;

    private final ReadOnlyProperty viewAnimatorDelegate;

    private final ReadOnlyProperty webViewDelegate;

    public ExploreView() {
        layoutId = R.layout.fragment_explore;
        // Each delegate is read with the KProperty at the matching index of propertyDelegates: 0
        // for the animator, 2 for the web view.
        viewAnimatorDelegate = bindView(R.id.viewAnimator);
        // the toolbar is bound, but its delegate is not kept
        bindView(R.id.toolbar);
        webViewDelegate = bindView(R.id.exploreWebView);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    // webview

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setupViews() {
        // JavaScript and DOM storage are switched on for every page this web view loads.
        final WebSettings settings = getWebView().getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
    }

    public boolean canGoBack() {
        return getWebView().canGoBack();
    }

    private final class ExploreWebViewClient extends WebViewClient {
        private final boolean embedded;

        ExploreWebViewClient(boolean embedded) {
            super();

            this.embedded = embedded;
        }

        /**
         * Returns true, so the web view skips loading, only when the current page has an original
         * URL and the client is not embedded; the URL then goes to the presenter's openUrl. With
         * embedded true, as the presenter passes it, this always returns false and the link loads
         * in place.
         */
        private boolean handleUrl(WebView view, String url) {
            boolean handled;
            if (view.getOriginalUrl() != null && !embedded) {
                getPresenter().openUrl(url);
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl().toString());
        }

        /**
         * Older callback taking a plain string; both overloads route through handleUrl, so either
         * path gets the same decision.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Fires for every finished page, including later navigations, and
            // setDisplayedChildIfChanged is called with index 1 each time.
            showWebView();
        }
    }

    public void installWebViewClient(boolean embedded) {
        getWebView().setWebViewClient(new ExploreWebViewClient(embedded));
    }

    public void loadUrl(String pageUrl) {
        getWebView().loadUrl(pageUrl);
    }

    public void goBack() {
        getWebView().goBack();
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimatorDelegate.getValue(this, propertyDelegates[0]);
    }

    public final WebView getWebView() {
        return (WebView) webViewDelegate.getValue(this, propertyDelegates[2]);
    }

    public void showWebView() {
        ViewExtensionsKt.setDisplayedChildIfChanged(getViewAnimator(), 1);
    }

    /**
     * Property metadata for the three bound views in bind order, handed to each delegate's
     * getValue.
     */
    static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl viewAnimatorProperty = new PropertyReference1Impl(ExploreView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorProperty);
        properties[0] = viewAnimatorProperty;
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(ExploreView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[1] = toolbarProperty;
        PropertyReference1Impl webViewProperty = new PropertyReference1Impl(ExploreView.class, "webView", "getWebView()Landroid/webkit/WebView;", 0);
        Reflection.property1(webViewProperty);
        properties[2] = webViewProperty;
        propertyDelegates = properties;
    }

}
