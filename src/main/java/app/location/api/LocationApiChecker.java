/*
 * Adapts GeocodeApi to CompletableProvider by handing back the unsubscribed geocode Completable,
 * so no request is sent until a caller subscribes.
 */
package app.location.api;

import app.data.api.CompletableProvider;

public class LocationApiChecker implements CompletableProvider {

    private final GeocodeApi geocodeApi;

    public LocationApiChecker(GeocodeApi networkService) {
        geocodeApi = networkService;
    }

    @Override
    public io.reactivex.Completable getCompletable() {
        io.reactivex.Completable completable = geocodeApi.checkLocationApiConnection();
        return completable;
    }
}
