package org.scout.android;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The security provider is already current on the JVM that runs the tests; Play services cannot update it here. */
@Implements(ProviderInstaller.class)
public class ShadowProviderInstaller {

    @Implementation
    protected static void installIfNeeded(Context context) {
    }
}
