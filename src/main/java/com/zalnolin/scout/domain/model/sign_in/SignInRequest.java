/*
 * Holds sign-in credentials plus the request parameters for a password grant and flattens them
 * into a string map. The two-argument constructor fills the grant type, state, client id, client
 * secret and scope with fixed values; the seven-argument one sets each directly. All fields are
 * final, so a request is fixed once built, and asMap is where each value is paired with its key.
 */
package com.zalnolin.scout.domain.model.sign_in;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public class SignInRequest {

    /**
     * Default values used by the two-argument constructor: grant type "password", state "state"
     * and scope "api"; the grant type text matches KEY_PASSWORD and the state text matches
     * KEY_STATE, but they are values, not keys.
     */
    public static final String DEFAULT_GRANT_TYPE = "password";
    public static final String DEFAULT_KEY_SCOPE = "api";
    public static final String DEFAULT_KEY_STATE = "state";
    public static final String KEY_CLIENT_ID = "client_id";
    public static final String KEY_CLIENT_SECRET = "client_secret";
    public static final String KEY_GRANT_TYPE = "grant_type";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_STATE = "state";
    public static final String KEY_USERNAME = "username";

    public static final Companion Companion = new Companion();

    private final String client_id;
    private final String client_secret;
    private final String grant_type;
    private final String password;
    private final String scope;
    private final String state;
    private final String username;

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Delegates to the full constructor, so every request built this way carries the same grant
     * type, state, client values and scope, and only username and password vary.
     */
    public SignInRequest(String username, String password) {
        this(username, password, DEFAULT_GRANT_TYPE, DEFAULT_KEY_STATE, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", DEFAULT_KEY_SCOPE);
    }

    public SignInRequest(String username, String password, String grant_type, String state, String client_id, String client_secret, String scope) {
        this.username = username;
        this.password = password;
        this.grant_type = grant_type;
        this.state = state;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.scope = scope;
    }

    public final String getClient_id() {
        return this.client_id;
    }

    public final String getClient_secret() {
        return this.client_secret;
    }

    public final String getGrant_type() {
        return this.grant_type;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Builds a fresh seven-entry map on each call; the state entry uses the literal "state" rather
     * than KEY_STATE, and both hold the same text, so a change to KEY_STATE does not reach this
     * key.
     */
    public Map<String, String> asMap() {
        return MapsKt.mapOf(TuplesKt.to(KEY_USERNAME, this.username), TuplesKt.to(KEY_PASSWORD, this.password), TuplesKt.to(KEY_GRANT_TYPE, this.grant_type), TuplesKt.to("state", this.state), TuplesKt.to(KEY_CLIENT_ID, this.client_id), TuplesKt.to(KEY_CLIENT_SECRET, this.client_secret), TuplesKt.to(KEY_SCOPE, this.scope));
    }
}
