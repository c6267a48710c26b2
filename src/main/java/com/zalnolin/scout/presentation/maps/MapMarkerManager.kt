/*
 * Keeps the map's ScoutMarker entries keyed by each marker's Int tag and tracks one selected
 * marker. Selecting restyles the previous marker as unselected, then gives the new one its
 * selected icon for its rsvp and a higher z-index so it draws on top. Positions are ArrayMap
 * indices ordered by key hash, which for Int keys means ascending id.
 */
package com.zalnolin.scout.presentation.maps

import android.util.ArrayMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zalnolin.scout.domain.model.event.Rsvp

class MapMarkerManager(private val markerFactory: MapMarkerIcons) {

    var markersArrayMap: ArrayMap<Int, ScoutMarker> = ArrayMap()

    private var selectedMarker: Marker? = null

    /**
     * Every marker passed in must carry an Int tag that is present in the map, or this throws.
     */
    private fun rsvpForMarker(marker: Marker) =
        (markersArrayMap[getMarkerId(marker)]
            ?: throw IllegalStateException("markersArrayMap must contain all markers!")).rsvp

    private fun setMarkerSelected(marker: Marker, isSelected: Boolean) {
        val rsvp = rsvpForMarker(marker)

        marker.setIcon(
            markerFactory.getIcon(rsvp, isSelected)
        )

        marker.setZIndex(
            if (isSelected) 1f else .0f
        )
    }

    fun clear() {
        markersArrayMap.clear()
        selectedMarker = null
    }

    fun getCorrespondingMarker(position: Int): ScoutMarker {
        return markersArrayMap.valueAt(position)
    }

    fun getMarkerItems(): List<ScoutMarker> {
        return markersArrayMap.values.toList()
    }

    fun getMarkerId(marker: Marker) = marker.tag as Int

    /**
     * Needs at least one entry, since valueAt(0) throws on an empty map.
     */
    fun selectFirst() {
        select(getCorrespondingMarker(0).marker)
    }

    fun select(marker: Marker) {
        selectedMarker?.let { setMarkerSelected(it, false) }

        setMarkerSelected(marker, true)
        selectedMarker = marker
    }

    /**
     * Select marker on specified [position] of map marker's array
     * @return the coordinates of selected marker
     */
    fun selectPosition(position: Int): LatLng {
        val markerItem = getCorrespondingMarker(position)

        select(markerItem.marker)

        return markerItem.marker.position
    }

    fun updateRsvp(position: Int, rsvp: Rsvp) {
        // The entry is replaced before select because select reads the rsvp from the map to choose
        // the icon.
        val markerItem = markersArrayMap.valueAt(position).let { it.copy(it.marker, rsvp) }
        markersArrayMap.setValueAt(position, markerItem)
        select(markerItem.marker)
    }
}
