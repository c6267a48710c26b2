package com.zalnolin.scout.presentation.photo_preview;

/**
 * Calculates the maximum zoom scale for a photo view
 */
public class ZoomCalculator {

    public float calculateZoom(double zoomLevel) {
        // The cast happens before the division. For example, 3.0 gives 27 / 3 = 9.0, and 2.0 gives
        // 4 / 3 ≈ 1.33.
        return (float) Math.pow(zoomLevel, zoomLevel) / 3;
    }
}
