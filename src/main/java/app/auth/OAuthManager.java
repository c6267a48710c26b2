/*
 * Drives OAuth2 sign-in and sign-out against one authorization module that is built once, at class
 * load, and shared by every instance through a static field. signIn hands the activity to the
 * module, stores the returned access token in the user session and then reports success or failure
 * through the supplied callbacks. signOut deletes the module's account and clears all cookies.
 * loadAccountPage turns the session's current token into a cookie before opening the account page
 * in a WebView.
 */
package app.auth;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.data.api.UserSession;

import com.zalnolin.scout.presentation.base.DisposableRegistrant;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jboss.aerogear.android.core.Callback;

import timber.log.Timber;

import java.net.MalformedURLException;
import java.net.URL;

import org.jboss.aerogear.android.authorization.AuthorizationManager;
import org.jboss.aerogear.android.authorization.AuthzModule;
import org.jboss.aerogear.android.authorization.oauth2.OAuth2AuthorizationConfiguration;

public class OAuthManager {
    public static final Companion Companion = new Companion(null);
    private static final AuthzModule module;

    static {
        // The base address is a constant, so a malformed URL only fails class initialization.
        try {
            // Access-token and refresh requests use the same endpoint path, and each endpoint path
            // is given relative to the sign-in base address.
            AuthzModule asModule = AuthorizationManager.config("OAuth2AuthorizationConfiguration_Scout", OAuth2AuthorizationConfiguration.class).setBaseURL(new URL(app.network.BaseUrls.getSignIn())).setAuthzEndpoint("realms/wsb/protocol/openid-connect/auth").setAccessTokenEndpoint("realms/wsb/protocol/openid-connect/token").setRefreshEndpoint("realms/wsb/protocol/openid-connect/token").setAccountId("ACCOUNT_FOR_CLIENTID_scoutorg").setClientId("YOUR_CLIENT_ID").setClientSecret("YOUR_CLIENT_SECRET").setRedirectURL("scout://oauth2Callback").asModule();
            module = asModule;
        } catch (MalformedURLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final UserSession userRepository;
    private final CookieManager cookieManager;

    public OAuthManager(UserSession userRepository, CookieManager cookieManager) {
        this.userRepository = userRepository;
        this.cookieManager = cookieManager;
    }

    public final UserSession getUserRepository() {
        return userRepository;
    }

    public static final AuthzModule getModule() {
        return module;
    }

    /**
     * The token is saved to the session before onSignInSuccess runs, so the callback can read it
     * from there; remember and disposableRegistrants are not used here but are passed through to
     * that callback unchanged.
     */
    public final void signIn(Activity activity, final DisposableRegistrant disposableRegistrants, final Function3<? super DisposableRegistrant, ? super String, ? super Boolean, Unit> onSignInSuccess, final Function1<? super Throwable, Unit> onSignInFailure, final boolean remember) {
        module.requestAccess(activity, new Callback<String>() {
            @Override
            public void onSuccess(String token) {
                getUserRepository().setAccessToken(token);
                onSignInSuccess.invoke(disposableRegistrants, token, remember);
            }

            @Override
            public void onFailure(Exception exception) {
                String message = exception.getMessage();
                // A failure whose message contains "dialog_dismissed", in any letter case, keeps
                // the account, as does a failure with no message; any other failure signs out
                // first. Both paths still call onSignInFailure afterwards.
                if (message != null && !StringsKt.contains(message, "dialog_dismissed", true)) {
                    signOut();
                }
                onSignInFailure.invoke(exception);
            }
        });
    }

    public final void signOut() {
        try {
            // A NullPointerException from the module is logged and swallowed, so the cookies below
            // are still cleared.
            module.deleteAccount();
        } catch (NullPointerException e) {
            Timber.e(e, "KeyCloak error");
        }
        cookieManager.removeAllCookie();
    }

    public final void loadAccountPage(WebView webView) {
        // The cookie carries the access token the session holds at this moment, for the sign-in host.
        cookieManager.setCookie(app.network.BaseUrls.getSignIn(), "Authorization=Bearer " + this.userRepository.getAccessToken());
        webView.loadUrl(app.network.BaseUrls.getSignIn() + "/realms/wsb/account");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the static Companion field uses this constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same module instance as the static getter.
         */
        public final AuthzModule getModule() {
            return OAuthManager.getModule();
        }
    }
}
