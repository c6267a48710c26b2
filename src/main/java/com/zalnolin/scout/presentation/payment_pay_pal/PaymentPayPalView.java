/*
 * Web-view screen for the PayPal flow. It binds the toolbar, content animator and web view by id
 * and passes every web-view navigation to the presenter. initViews sets up the action bar, turns
 * on JavaScript, installs the navigation-filtering client and switches the animator to the web
 * content. The presenter calls back through loadUrl and showCancelDialog, and showCancelDialog
 * hands its work to the dialog helper.
 */
package com.zalnolin.scout.presentation.payment_pay_pal;

import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public class PaymentPayPalView extends BaseView<PaymentPayPalPresenter> {

    /**
     * Property references passed as the second argument of each delegate's getValue. Index 0 is
     * the toolbar, 1 the content animator and 2 the web view, and each getter must use the index
     * that matches its own delegate.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(PaymentPayPalView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(PaymentPayPalView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[1] = contentAnimatorProperty;
        PropertyReference1Impl webViewProperty = new PropertyReference1Impl(PaymentPayPalView.class, "webView", "getWebView()Landroid/webkit/WebView;", 0);
        Reflection.property1(webViewProperty);
        properties[2] = webViewProperty;
        $$delegatedProperties = properties;
    }


    private final ReadOnlyProperty toolbarDelegate;

    private final ReadOnlyProperty contentAnimatorDelegate;

    private final ReadOnlyProperty webViewDelegate;

    private final DialogAndSnackbarHelper dialogCreator;


    public PaymentPayPalView(DialogAndSnackbarHelper dialogCreator) {
        super();
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");

        this.dialogCreator = dialogCreator;
        // The layout id and the three delegates are set here, and the views are fetched through
        // getValue only when a getter is called.
        this.layoutId = R.layout.activity_payment_pay_pal;
        ReadOnlyProperty bindView = bindView(R.id.toolbar);
        this.toolbarDelegate = bindView;
        ReadOnlyProperty bindView2 = bindView(R.id.contentAnimator);
        this.contentAnimatorDelegate = bindView2;
        ReadOnlyProperty bindView3 = bindView(R.id.payPalWebView);
        this.webViewDelegate = bindView3;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.getValue(this, $$delegatedProperties[0]);

    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) this.contentAnimatorDelegate.getValue(this, $$delegatedProperties[1]);

    }

    public final WebView getWebView() {
        return (WebView) this.webViewDelegate.getValue(this, $$delegatedProperties[2]);

    }

    /**
     * The presenter calls this from onCreate with the submit URL.
     */
    public void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        getWebView().loadUrl(url);
    }

    private final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        // Up navigation is enabled only if an action bar exists after the toolbar has been set as
        // the action bar.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        WebSettings settings = getWebView().getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript is enabled for every page in this web view, and the client installed next
        // decides which pages may load at all.
        settings.setJavaScriptEnabled(true);
        getWebView().setWebViewClient(new PaymentWebViewClient());
        showWebContent();
    }

    private final class PaymentWebViewClient extends WebViewClient {
        public PaymentWebViewClient() {
        }

        // Only pages the presenter accepts are loaded; a missing URL is blocked.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Because handleUrl runs the return and cancel handling as a side effect, every
            // navigation with a URL reaches the presenter, even one that is then blocked.
            return url == null || !getPresenter().handleUrl(url);
        }
    }

    public void showWebContent() {
        // Index 1 follows the order of the animator's children in the layout, so reordering them
        // changes what appears here.
        getContentAnimator().setDisplayedChild(1);
    }

    public void showCancelDialog(Function2<? super DialogInterface, ? super Integer, Unit> clickBehaviour) {
        Intrinsics.checkNotNullParameter(clickBehaviour, "clickBehaviour");
        // The presenter calls this on a cancel redirect, and the passed lambda runs when the
        // dialog is clicked.
        this.dialogCreator.showMessageDialog(R.string.donate_donation_cancelled_title, R.string.donate_donation_cancelled_message, clickBehaviour);
    }
}
