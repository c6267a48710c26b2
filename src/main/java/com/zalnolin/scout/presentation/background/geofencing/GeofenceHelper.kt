/*
 * Wraps a GoogleApiClient for location work: connect() builds and starts the client and reports
 * success or failure through the given callbacks. getLastLocation, addGeofences and
 * removeGeofences go through that client, so they depend on connect() having been called first;
 * before it the client field is null. requestLocationUpdates works separately through the platform
 * LocationManager. Geofences are built from scout places by GeofenceFactory and sent in one
 * request.
 */
package com.zalnolin.scout.presentation.background.geofencing

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.zalnolin.scout.domain.model.feed.ScoutPlace

open class GeofenceHelper(private val context: Context) {
    /**
     * Null until connect() runs; every connect() call puts a new client here.
     */
    private var googleApiClient: GoogleApiClient? = null

    open fun getLastLocation(): Location? {
        return LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
    }

    @Throws(SecurityException::class)
    open fun addGeofences(scoutPlaces: List<ScoutPlace>, pendingIntent: PendingIntent) {
        // No request is built for an empty list, so nothing is sent to the geofencing API.
        if (!scoutPlaces.isEmpty()) {
            val builder = GeofenceFactory()
            LocationServices.GeofencingApi.addGeofences(
                    googleApiClient,
                    buildGeofencingRequest(builder.buildGeofences(scoutPlaces)),
                    pendingIntent)
        }
    }

    open fun removeGeofences(pendingIntent: PendingIntent) {
        LocationServices.GeofencingApi.removeGeofences(googleApiClient, pendingIntent)
    }

    private fun buildGeofencingRequest(geofences: List<Geofence>): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // With an enter initial trigger, a geofence the device is already inside fires its enter
        // transition right away.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        builder.addGeofences(geofences)
        return builder.build()
    }

    /**
     * Synchronized so that concurrent calls build and assign the client one at a time.
     */
    @Synchronized
    open fun connect(onConnected: () -> Unit, onConnectionFailed: () -> Unit) {
        val builder = GoogleApiClient.Builder(context)
        builder.addApi(LocationServices.API)
        builder.addConnectionCallbacks(ConnectedCallback(onConnected))
        builder.addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
            override fun onConnectionFailed(connectionResult: ConnectionResult) {
                // Only reports the failure; the next connect() call makes a new attempt.
                onConnectionFailed.invoke()
            }
        })
        googleApiClient = builder.build()
        googleApiClient?.connect()
    }

    open fun isConnected(): Boolean {
        return googleApiClient?.isConnected ?: false
    }

    open fun requestLocationUpdates(minTime: Long, minDistance: Float, locationCallbackAdapter: LocationCallbackAdapter) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listeningProvider: String

        // GPS is preferred and the network provider is the fallback; with neither enabled the
        // method returns without registering any listener.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listeningProvider = LocationManager.GPS_PROVIDER
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            listeningProvider = LocationManager.NETWORK_PROVIDER
        } else {
            return
        }

        locationManager.requestLocationUpdates(listeningProvider, minTime, minDistance, locationCallbackAdapter)
    }

    /**
     * Forwards only the connected event to the caller's lambda; a suspended connection is ignored.
     */
    private class ConnectedCallback internal constructor(private val onConnected: () -> Unit) : GoogleApiClient.ConnectionCallbacks {

        override fun onConnected(bundle: Bundle?) {
            onConnected.invoke()
        }

        override fun onConnectionSuspended(i: Int) {}
    }
}
