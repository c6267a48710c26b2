/*
 * Builds the profile-editing screen from activity_edit_user_profile. setupViews makes the toolbar
 * the action bar with a close icon as the up indicator, installs EditProfileWebViewClient, and
 * then has the presenter load the account page into the web view. The toolbar and web view are
 * found through bindView delegates keyed by KProperty entries from the static block. Links on the
 * sign-in host stay in the web view and all others go to outside apps. Errors are shown through
 * DialogAndSnackbarHelper by resource id.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class EditUserProfileView extends BaseView<EditUserProfilePresenter> implements ErrorDisplay {

    private final int layoutResId = R.layout.activity_edit_user_profile;

    /**
     * These lookups happen on first read, not at construction.
     */
    private final kotlin.properties.ReadOnlyProperty toolbarDelegate = bindView(R.id.toolbar);
    private final kotlin.properties.ReadOnlyProperty webViewDelegate = bindView(R.id.webview);

    private final DialogAndSnackbarHelper dialogCreator;

    /**
     * The static block fills this in the order toolbar, then webView. getToolbar reads index 0 and
     * getWebView reads index 1, so the order must stay in step with the getters.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;

    public EditUserProfileView(DialogAndSnackbarHelper dialogCreator) {
        super();
        this.dialogCreator = dialogCreator;
    }

    private final void setupWebViewClient() {
        getWebView().setWebViewClient(new EditProfileWebViewClient());
    }

    /** Keeps sign-on pages inside the web view and opens every other link outside the app. */
    public static final class EditProfileWebViewClient extends WebViewClient {

        EditProfileWebViewClient() {
        }

        /**
         * Returns false to let the web view load the URL itself, and true when it has taken the
         * URL away. With the sign-in base URL on host h, a link on h returns false. A link on any
         * other host gets an ACTION_VIEW intent started from the web view's context, and returns
         * true even when there is no context or no app can open the link.
         */
        private final boolean handleUrl(WebView view, Uri uri) {
            // Compares only the hosts, null-safely; scheme, port and path are ignored, so any page
            // on the sign-in host stays inside the web view.
            if (Intrinsics.areEqual(uri.getHost(), Uri.parse(app.network.BaseUrls.getSignIn()).getHost())) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link, so it is left unopened.
                    }
                }
            }
            return true;
        }

        /**
         * Both overloads pass through handleUrl, so a URL gets the same answer whichever one the
         * web view calls.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            return handleUrl(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            return handleUrl(view, uri);
        }
    }

    @Override
    public void displayError(String message, int messageArgResId, Function1<? super View, Unit> retryAction) {
        dialogCreator.showSpecificError(messageArgResId);
    }

    @Override
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void setupViews() {
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_nav_close);
        }
        androidx.appcompat.app.ActionBar actionbar2 = getSupportActionBar();
        if (actionbar2 != null) {
            actionbar2.setDisplayHomeAsUpEnabled(true);
        }
        // The client is installed before the presenter loads the page, so navigation from the
        // first page already goes through handleUrl.
        setupWebViewClient();
        getPresenter().attachWebView(getWebView());
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarDelegate.getValue(this, delegatedProperties[0]);
    }

    public final WebView getWebView() {
        return (WebView) webViewDelegate.getValue(this, delegatedProperties[1]);
    }

    static {
        PropertyReference1Impl prop0 = new PropertyReference1Impl(EditUserProfileView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(prop0);
        PropertyReference1Impl prop1 = new PropertyReference1Impl(EditUserProfileView.class, "webView", "getWebView()Landroid/webkit/WebView;", 0);
        Reflection.property1(prop1);
        delegatedProperties = new kotlin.reflect.KProperty[]{prop0, prop1};
    }
}
