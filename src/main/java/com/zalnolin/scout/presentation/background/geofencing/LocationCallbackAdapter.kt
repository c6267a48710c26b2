package com.zalnolin.scout.presentation.background.geofencing

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/**
 * Hands each location update to the given callback; provider changes are not passed on.
 */
open class LocationCallbackAdapter(private val onLocation: (Location) -> Unit) : LocationListener {

    override fun onLocationChanged(location: Location) {
        onLocation(location)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
