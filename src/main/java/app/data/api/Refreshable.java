package app.data.api;

/**
 * Pairs a refresh action with a query of refresh state.
 */
public interface Refreshable {
    boolean isRefreshing();

    void refresh();
}
