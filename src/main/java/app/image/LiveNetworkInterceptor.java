package app.image;

import app.image.exceptions.NoConnectionException;
import g.y.d.k_2;
import i.a0;
import i.i0;

import java.io.IOException;

/**
 * Stops a call before anything is passed down the chain whenever the monitor reports offline.
 */
public final class LiveNetworkInterceptor implements a0 {
    private final LiveNetworkMonitor liveNetworkMonitor;

    public LiveNetworkInterceptor(LiveNetworkMonitor liveNetworkMonitor) {
        k_2.e(liveNetworkMonitor, "liveNetworkMonitor");
        this.liveNetworkMonitor = liveNetworkMonitor;
    }

    @Override
    public i0 a(a0.a_2 chain) throws IOException {
        k_2.e(chain, "chain");
        if (!this.liveNetworkMonitor.isOnline()) {
            throw new NoConnectionException();
        } else {
            // Only when online is the chain's request handed to chain.e, and that result returned.
            i0 response = chain.e(chain.request());
            k_2.d(response, "chain.proceed(chain.request())");
            return response;
        }
    }
}
