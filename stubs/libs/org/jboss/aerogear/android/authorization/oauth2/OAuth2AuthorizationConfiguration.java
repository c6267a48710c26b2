// A small replacement for aerogear-android-authz (OAuth2AuthorizationConfiguration), which is not
// served here; only the members the app calls.
package org.jboss.aerogear.android.authorization.oauth2;

import java.net.URL;

import org.jboss.aerogear.android.authorization.AuthzModule;
import org.jboss.aerogear.android.core.Config;

/**
 * Stores OAuth2 settings through setters that each return this, so they chain; only the name and
 * account id can be read back, and the module from asModule uses just the account id.
 */
public class OAuth2AuthorizationConfiguration implements Config<OAuth2AuthorizationConfiguration> {

    private String name;
    private URL baseURL;
    private String authzEndpoint;
    private String accessTokenEndpoint;
    private String refreshEndpoint;
    private String accountId;
    private String clientId;
    private String clientSecret;
    private String redirectURL;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public OAuth2AuthorizationConfiguration setName(String name) {
        this.name = name;
        return this;
    }

    public OAuth2AuthorizationConfiguration setBaseURL(URL baseURL) {
        this.baseURL = baseURL;
        return this;
    }

    public OAuth2AuthorizationConfiguration setAuthzEndpoint(String authzEndpoint) {
        this.authzEndpoint = authzEndpoint;
        return this;
    }

    public OAuth2AuthorizationConfiguration setAccessTokenEndpoint(String accessTokenEndpoint) {
        this.accessTokenEndpoint = accessTokenEndpoint;
        return this;
    }

    public OAuth2AuthorizationConfiguration setRefreshEndpoint(String refreshEndpoint) {
        this.refreshEndpoint = refreshEndpoint;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public OAuth2AuthorizationConfiguration setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public OAuth2AuthorizationConfiguration setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public OAuth2AuthorizationConfiguration setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public OAuth2AuthorizationConfiguration setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
        return this;
    }

    public AuthzModule asModule() {
        return new OAuth2AuthzModule(this);
    }
}
