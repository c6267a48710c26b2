// A small replacement for aerogear-android-authz (AuthorizationManager), which is not served here;
// only the members the app calls. Sign-in is a plain stand-in: the token comes from the hook set with
// setTokenSource, else from the system property "scout.signin.token"; with neither, sign-in fails.
package org.jboss.aerogear.android.authorization;

import java.util.concurrent.Callable;

import org.jboss.aerogear.android.core.Config;

public final class AuthorizationManager {

    private static volatile Callable<String> tokenSource;

    private AuthorizationManager() {
    }

    public static <CFG extends Config<CFG>> CFG config(String name, Class<CFG> type) {
        try {
            return type.getDeclaredConstructor().newInstance().setName(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** Sets where sign-in takes its access token from; null clears it. */
    public static void setTokenSource(Callable<String> source) {
        tokenSource = source;
    }

    public static String signInToken() throws Exception {
        Callable<String> source = tokenSource;
        if (source != null) {
            return source.call();
        }
        return System.getProperty("scout.signin.token");
    }
}
