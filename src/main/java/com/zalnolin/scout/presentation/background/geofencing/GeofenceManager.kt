/*
 * Finds nearby scout places that are not yet known. A feed query for up to 100 items of type
 * scout_place around the given coordinates is run; only ScoutPlace items are kept, and then any
 * whose id is in the set of known place ids is removed. withLatestFrom means a feed result is
 * emitted only once the known-ids source has produced a value.
 */
package com.zalnolin.scout.presentation.background.geofencing

import app.usecase.scoutplaces.ScoutPlaceIdsUseCase
import app.usecase.scouting.ScoutFeedItemsUseCase
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutPlace
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

open class GeofenceManager(private val scoutingUseCase: ScoutFeedItemsUseCase,
                           private val knownPlacesUseCase: ScoutPlaceIdsUseCase) {
    open fun getNearbyScoutPlaces(longitude: Double, latitude: Double): Observable<List<ScoutPlace>> {
        return scoutingUseCase.withLongitude(longitude).withLatitude(latitude)
                .withItemsLimit(100).withTypes("scout_place")
                .execute().toObservable().map { this.extractScoutPlaces(it) }
                .withLatestFrom(knownPlacesUseCase.execute().toObservable(), knownPlacesMerger)
    }

    private val knownPlacesMerger: BiFunction<List<ScoutPlace>, Set<Int>, List<ScoutPlace>>
        get() = KnownPlaceFilter

    private fun extractScoutPlaces(scoutFeedItems: List<ScoutFeedItem>): List<ScoutPlace> {
        // Other feed item types in the response are dropped.
        val places = scoutFeedItems.filterIsInstance<ScoutPlace>()
        return places
    }

    private object KnownPlaceFilter : BiFunction<List<ScoutPlace>, Set<Int>, List<ScoutPlace>> {
        override fun apply(scoutPlaces: List<ScoutPlace>, knownPlacesIds: Set<Int>): List<ScoutPlace> {
            // Example: places with ids 3, 5 and 8 and known ids {5} leave places 3 and 8.
            return scoutPlaces
                    .filter { scoutPlace -> !knownPlacesIds.contains(scoutPlace.id.toInt()) }
        }
    }
}
