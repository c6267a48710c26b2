// A small replacement for aerogear-android-authz (the OAuth2 AuthzModule), which is not served here;
// only the members the app calls. requestAccess answers at once with the token of the sign-in hook
// (AuthorizationManager.setTokenSource or the "scout.signin.token" property), or fails without one.
package org.jboss.aerogear.android.authorization.oauth2;

import android.app.Activity;

import org.jboss.aerogear.android.authorization.AuthorizationManager;
import org.jboss.aerogear.android.authorization.AuthzModule;
import org.jboss.aerogear.android.core.Callback;

public class OAuth2AuthzModule implements AuthzModule {

    private final OAuth2AuthorizationConfiguration config;
    private String accessToken;

    public OAuth2AuthzModule(OAuth2AuthorizationConfiguration config) {
        this.config = config;
    }

    @Override
    public void requestAccess(Activity activity, Callback<String> callback) {
        String token;
        try {
            token = AuthorizationManager.signInToken();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        if (token == null || token.isEmpty()) {
            callback.onFailure(new IllegalStateException("sign-in unavailable for " + config.getAccountId()));
            return;
        }
        accessToken = token;
        callback.onSuccess(token);
    }

    @Override
    public void deleteAccount() {
        accessToken = null;
    }
}
