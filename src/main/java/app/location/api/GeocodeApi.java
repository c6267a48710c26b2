/*
 * Declares one fixed geocode GET; its Completable reports only request success or failure.
 */
package app.location.api;

import retrofit2.http.GET;

public interface GeocodeApi {

    @GET("maps/api/geocode/json?key=YOUR_GOOGLE_MAPS_API_KEY&place_id=ChIJOwg_06VPwokRYv534QaPC8g")
    io.reactivex.Completable checkLocationApiConnection();

}
