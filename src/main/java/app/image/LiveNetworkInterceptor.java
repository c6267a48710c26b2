/*
 * OkHttp interceptor that stops a request before it is sent when the injected monitor reports the
 * device offline, throwing NoConnectionException. Otherwise it passes the request unchanged down
 * the chain and returns the response.
 */
package app.image;

import app.image.exceptions.NoConnectionException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class LiveNetworkInterceptor implements Interceptor {
    private final StorageHelper liveNetworkMonitor;

    public LiveNetworkInterceptor(StorageHelper liveNetworkMonitor) {
        Intrinsics.checkNotNullParameter(liveNetworkMonitor, "liveNetworkMonitor");
        this.liveNetworkMonitor = liveNetworkMonitor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The check runs for each request and before chain.proceed, so no network call is
        // attempted while offline.
        if (!this.liveNetworkMonitor.isOnline()) {
            throw new NoConnectionException();
        } else {
            Response response = chain.proceed(chain.request());
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(chain.request())");
            return response;
        }
    }
}
