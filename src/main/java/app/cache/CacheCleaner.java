package app.cache;

import app.data.api.Refreshable;

/**
 * {@link CacheCleaner} is responsible for cache cleaning.
 **/
public class CacheCleaner {
    private final Refreshable cacheRepository;

    public CacheCleaner(Refreshable toolkitRepository) {
        this.cacheRepository = toolkitRepository;
    }

    /**
     * @return true if the cache was cleared, false otherwise
     */
    public boolean clearIfStale() {
        // Refreshes only when isRefreshing() reports true, and returns that same flag, so false
        // means refresh() was not called.
        boolean stale = cacheRepository.isRefreshing();
        if (stale) {
            cacheRepository.refresh();
        }

        return stale;
    }
}
