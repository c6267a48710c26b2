/*
 * Keeps a set of integer ids in SharedPreferences under one key, stored as decimal strings in a
 * string set. getKnownPlaceIds parses the stored strings back to integers. addKnownPlaceIds merges
 * new ids into the stored set and commits synchronously. Ids are only ever added, never removed.
 */
package app.notifications.storage;

import android.content.SharedPreferences;

import app.data.api.SelectionSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class DisplayedNotificationStore implements SelectionSource {

    private final SharedPreferences preferences;

    public DisplayedNotificationStore(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    /**
     * commit() writes synchronously and returns whether the write reached storage; that flag is
     * what addKnownPlaceIds returns.
     */
    private boolean persistNotificationIds(Set<String> ids){
        return preferences.edit().putStringSet("displayedNotificationsKey", ids).commit();
    }

    @Override
    public Set<Integer> getKnownPlaceIds() {
        // When the key is absent the default empty set yields an empty result. A stored string
        // that is not an integer makes parseInt throw NumberFormatException.
        Set<String> stringSet = preferences.getStringSet("displayedNotificationsKey", new LinkedHashSet<String>());
        Intrinsics.checkNotNull(stringSet);
        // The list is presized from the set size; toSet then keeps insertion order and collapses
        // any duplicates.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
        for (String scoutPlaceIdString : stringSet) {
            collection.add(Integer.parseInt(scoutPlaceIdString));
        }
        return CollectionsKt.toSet(collection);
    }

    @Override
    public boolean addKnownPlaceIds(Set<Integer> scoutPlaceIds) {
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        Set<String> stringSet = new LinkedHashSet<String>(
                preferences.getStringSet("displayedNotificationsKey", new LinkedHashSet<String>()));
        // Ids already stored are not duplicated, because the set ignores an equal string; adding
        // {3, 7} to stored {"3"} gives {"3", "7"}.
        Iterator<Integer> iterator = scoutPlaceIds.iterator();
        while (iterator.hasNext()) {
            int intValue = iterator.next();
            Intrinsics.checkNotNull(stringSet);
            stringSet.add(String.valueOf(intValue));
        }
        Intrinsics.checkNotNull(stringSet);
        // The whole merged set replaces the previous value under the key, so passing an empty
        // scoutPlaceIds rewrites the unchanged set.
        return persistNotificationIds(stringSet);
    }

}
