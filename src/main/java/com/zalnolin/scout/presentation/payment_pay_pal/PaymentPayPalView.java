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

import g.s;
import g.b0.f_2;
import g.y.c.p;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;
import g.z.a_2;

/**
 * Web-view screen for the payment. Page navigations are routed to the presenter through
 * PaymentWebViewClient.
 */
public class PaymentPayPalView extends BaseView<PaymentPayPalPresenter> {

    /**
     * Indices 0, 1 and 2 are toolbar, contentAnimator and webView. The getters below rely on that
     * order.
     */
    static final f_2[] $$delegatedProperties;

    static {
        f_2[] properties = new f_2[3];
        o toolbarProperty = new o(PaymentPayPalView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        q.d(toolbarProperty);
        properties[0] = toolbarProperty;
        o contentAnimatorProperty = new o(PaymentPayPalView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        q.d(contentAnimatorProperty);
        properties[1] = contentAnimatorProperty;
        o webViewProperty = new o(PaymentPayPalView.class, "webView", "getWebView()Landroid/webkit/WebView;", 0);
        q.d(webViewProperty);
        properties[2] = webViewProperty;
        $$delegatedProperties = properties;
    }


    private final a_2 toolbarDelegate;

    private final a_2 contentAnimatorDelegate;

    private final a_2 webViewDelegate;

    private final DialogAndSnackbarHelper dialogCreator;


    public PaymentPayPalView(DialogAndSnackbarHelper dialogCreator) {
        super();
        k_2.e(dialogCreator, "dialogCreator");

        this.dialogCreator = dialogCreator;
        this.layoutId = R.layout.activity_payment_pay_pal;
        // The delegates are bound in the same order as the descriptors in $$delegatedProperties.
        a_2 bindView = bindView(R.id.toolbar);
        this.toolbarDelegate = bindView;
        a_2 bindView2 = bindView(R.id.contentAnimator);
        this.contentAnimatorDelegate = bindView2;
        a_2 bindView3 = bindView(R.id.payPalWebView);
        this.webViewDelegate = bindView3;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.a(this, $$delegatedProperties[0]);

    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) this.contentAnimatorDelegate.a(this, $$delegatedProperties[1]);

    }

    public final WebView getWebView() {
        return (WebView) this.webViewDelegate.a(this, $$delegatedProperties[2]);

    }

    public void loadUrl(String url) {
        k_2.e(url, "url");
        getWebView().loadUrl(url);
    }

    private final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        // The toolbar must be installed before the action bar is read back.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.a_2 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s(true);
        }
        WebSettings settings = getWebView().getSettings();
        k_2.d(settings, "webView.settings");
        // JavaScript is on for every page, including the PayPal pages the client lets through.
        settings.setJavaScriptEnabled(true);
        // Without this client, link navigations would not pass through handleUrl.
        getWebView().setWebViewClient(new PaymentWebViewClient());
        showWebContent();
    }

    private final class PaymentWebViewClient extends WebViewClient {
        public PaymentWebViewClient() {
        }

        // Only pages the presenter accepts are loaded; a missing URL is blocked.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return url == null || !getPresenter().handleUrl(url);
        }
    }

    public void showWebContent() {
        // Index 1 depends on the child order of the animator in activity_payment_pay_pal.
        getContentAnimator().setDisplayedChild(1);
    }

    /**
     * The behaviour runs when a dialog button is clicked. The cancel behaviour leaves for the
     * place screen.
     */
    public void showCancelDialog(p<? super DialogInterface, ? super Integer, s> clickBehaviour) {
        k_2.e(clickBehaviour, "clickBehaviour");
        this.dialogCreator.showMessageDialog(R.string.donate_donation_cancelled_title, R.string.donate_donation_cancelled_message, clickBehaviour);
    }
}
