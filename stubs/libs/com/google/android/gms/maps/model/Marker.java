// A stand-in for the Play services maps library (com.google.android.gms.maps); only the members the
// app calls. A marker is drawn as an image view on the map's view; GoogleMap places it and passes its
// taps to the marker click listener.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {
    private final ImageView view;
    private final LatLng position;
    private final float anchorU;
    private final float anchorV;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.view = view;
        this.position = options.getPosition();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        view.setVisibility(options.isVisible() ? ImageView.VISIBLE : ImageView.GONE);
        setIcon(options.getIcon());
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon != null) {
            view.setImageResource(icon.resourceId);
        }
    }

    public void setZIndex(float zIndex) {
        view.setZ(zIndex);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public ImageView getView() {
        return view;
    }
}
