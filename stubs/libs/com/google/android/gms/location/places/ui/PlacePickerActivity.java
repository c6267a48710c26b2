// A small replacement for the picker screen of the old Places API, which is not served here. It
// answers at once with one place: the one given in its intent extras, else a fixed default place.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {

    public static final String EXTRA_LATITUDE = "place_latitude";
    public static final String EXTRA_LONGITUDE = "place_longitude";
    public static final String EXTRA_ADDRESS = "place_address";

    private static final double DEFAULT_LATITUDE = 46.2044;
    private static final double DEFAULT_LONGITUDE = 6.1432;
    private static final String DEFAULT_ADDRESS = "Default place";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        result.putExtra(EXTRA_LATITUDE, request.getDoubleExtra(EXTRA_LATITUDE, DEFAULT_LATITUDE));
        result.putExtra(EXTRA_LONGITUDE, request.getDoubleExtra(EXTRA_LONGITUDE, DEFAULT_LONGITUDE));
        String address = request.getStringExtra(EXTRA_ADDRESS);
        result.putExtra(EXTRA_ADDRESS, address != null ? address : DEFAULT_ADDRESS);
        setResult(RESULT_OK, result);
        finish();
    }
}
