/*
 * Lists the feed sort orders, each pairing a string resource for display with the value sent as
 * the sort parameter. ScoutFeedRequest never sends DEFAULT's empty value, and it sends NEAR_ME as
 * coordinates rather than by name.
 */
package com.zalnolin.scout.domain.model.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.scout.android.R;

public enum SortType {
    DEFAULT(R.string.sort_default, ""),
    POPULAR(R.string.popular, "popular"),
    RECENT(R.string.recent, "-date"),
    NEAR_ME(R.string.near_me, "near_me");
    
    public static final Companion Companion = new Companion(null);
    /**
     * String resource id used to show this sort to the user.
     */
    private final int readableType;
    private final String sortName;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new list of every value except NEAR_ME, in declaration order: DEFAULT,
         * POPULAR, RECENT.
         */
        public final List<SortType> noNearMe() {
            SortType[] values = SortType.values();
            Collection destination = new ArrayList();
            for (SortType it : values) {
                if (!(it == SortType.NEAR_ME)) {
                    destination.add(it);
                }
            }
            return (List) destination;
        }
    }

    private SortType(int readableType, String sortName) {
        this.readableType = readableType;
        this.sortName = sortName;
    }

    public final int getReadableType() {
        return this.readableType;
    }

    public final String getSortName() {
        return this.sortName;
    }
}
