// A small replacement for the old Places API (PlacePicker), which is not served here; only the members
// the app calls. The picker is PlacePickerActivity, which answers with one place.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    private PlacePicker() {
    }

    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(PlacePickerActivity.EXTRA_LATITUDE)) {
            return null;
        }
        final LatLng latLng = new LatLng(intent.getDoubleExtra(PlacePickerActivity.EXTRA_LATITUDE, 0.0),
                intent.getDoubleExtra(PlacePickerActivity.EXTRA_LONGITUDE, 0.0));
        final String address = intent.getStringExtra(PlacePickerActivity.EXTRA_ADDRESS);
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }

    public static class IntentBuilder {

        public IntentBuilder() {
        }

        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
