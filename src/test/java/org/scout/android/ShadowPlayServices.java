package org.scout.android;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Play services availability as on a device that has them (Robolectric has no Play services). */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServices {

    static int availability = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return availability;
    }
}
