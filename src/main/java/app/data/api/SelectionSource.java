package app.data.api;

import java.util.Set;

/**
 * addKnownPlaceIds takes a set of ids and returns a boolean result.
 */
public interface SelectionSource {
    Set<Integer> getKnownPlaceIds();

    boolean addKnownPlaceIds(Set<Integer> set);
}
