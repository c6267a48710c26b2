package app.data.api;

import java.util.Set;

/**
 * removeIds takes a set of ids and returns a boolean result.
 */
public interface SelectionSource {
    Set<Integer> getSelectedIds();

    boolean removeIds(Set<Integer> set);
}
