// A small replacement for aerogear-android-authz (AuthzModule), which is not served here;
// only the members the app calls.
package org.jboss.aerogear.android.authorization;

import android.app.Activity;

import org.jboss.aerogear.android.core.Callback;

public interface AuthzModule {

    void requestAccess(Activity activity, Callback<String> callback);

    void deleteAccount();
}
