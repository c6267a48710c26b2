/*
 * Stores one page of the feed as a single row: the ids of its items joined into one
 * comma-separated string, plus a hasMore flag, while the items themselves live in
 * ScoutFeedItemEntityDb rows. Reading splits the string back into ids, fetches each item row from
 * the compartment and decodes it through JsonConverter, keeping the stored order. add merges two
 * pages by appending ids, and overwrite replaces the stored row that has the same _id.
 */
package com.zalnolin.scout.repository.database.model.feed;

import app.content.entity.ScoutFeedItemEntity;
import app.content.entity.ScoutFeedResponseEntity;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.qbusict.cupboard.DatabaseCompartment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScoutFeedResponseEntityDb {
    public static final Companion Companion = new Companion(null);
    /**
     * The join and split calls below use a literal "," that has to match this value.
     */
    private static final String SEPARATOR = ",";
    /**
     * Default _id before a caller supplies one; exposed through Companion.getINVALID.
     */
    private static final long INVALID = -1;
    private long _id;
    /**
     * Item ids in feed order, such as "5,7,9"; an empty string means no items.
     */
    private String scoutFeedItemEntityIds;
    private boolean hasMore;

    public ScoutFeedResponseEntityDb() {
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
    }

    /**
     * Collects the items' ids in order and joins them with commas, so items with ids 5 and 7 give
     * "5,7"; the limit of -1 turns off truncation, so the "..." marker is never added. A null item
     * list stores an empty string and a null hasMore stores false.
     */
    public ScoutFeedResponseEntityDb(ScoutFeedResponseEntity scoutFeedResponseEntity, long id) {
        Intrinsics.checkNotNullParameter(scoutFeedResponseEntity, "scoutFeedResponseEntity");
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
        this._id = id;
        List<ScoutFeedItemEntity> items = scoutFeedResponseEntity.getItems();
        String joinedIds;
        if (items != null) {
            List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ScoutFeedItemEntity item : items) {
                ids.add(item.getId());
            }
            joinedIds = CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
        } else {
            joinedIds = null;
        }
        this.scoutFeedItemEntityIds = joinedIds != null ? joinedIds : "";
        Boolean hasMoreValue = scoutFeedResponseEntity.getHasMore();
        this.hasMore = hasMoreValue != null ? hasMoreValue.booleanValue() : false;
    }

    public ScoutFeedResponseEntityDb(String scoutFeedItemEntityIds, boolean hasMore, long id) {
        Intrinsics.checkNotNullParameter(scoutFeedItemEntityIds, "scoutFeedItemEntityIds");
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
        this._id = id;
        this.scoutFeedItemEntityIds = scoutFeedItemEntityIds;
        this.hasMore = hasMore;
    }

    /**
     * Loads each id's ScoutFeedItemEntityDb row, then decodes the rows in the same order; the loop
     * dereferences every result, so each listed id needs a stored item row.
     */
    private final List<ScoutFeedItemEntity> getFeedItemEntities(List<Long> list, DatabaseCompartment compartment, JsonConverter jsonConverter) throws IOException {
        List<ScoutFeedItemEntityDb> entityDbs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Long> idIterator = list.iterator();
        while (idIterator.hasNext()) {
            entityDbs.add((ScoutFeedItemEntityDb) compartment.get(ScoutFeedItemEntityDb.class, ((Number) idIterator.next()).longValue()));
        }
        List entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(entityDbs, 10));
        Iterator entityDbIterator = entityDbs.iterator();
        while (entityDbIterator.hasNext()) {
            entities.add(((ScoutFeedItemEntityDb) entityDbIterator.next()).toScoutFeedItemEntity(jsonConverter));
        }
        return CollectionsKt.toList(entities);
    }

    private final List<Long> getIdsLong() {
        return getIdsLongList();
    }

    /**
     * A blank string yields an empty list; otherwise each comma-separated part is parsed with
     * Long.parseLong, so "5,7" gives [5, 7] and any part that is not a whole number, including one
     * with spaces, throws NumberFormatException.
     */
    private final List<Long> getIdsLongList() {
        if (!StringsKt.isBlank(this.scoutFeedItemEntityIds)) {
            List<String> parts = StringsKt.split(this.scoutFeedItemEntityIds, new String[]{","}, false, 0);
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                ids.add(Long.valueOf(Long.parseLong(part)));
            }
            return ids;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Appends the other page's ids after this page's and returns a new object, leaving both inputs
     * unchanged; hasMore comes from the appended page and _id from this one. For example "1,2"
     * plus "3" gives "1,2,3". Duplicate ids are kept.
     */
    public final ScoutFeedResponseEntityDb add(ScoutFeedResponseEntityDb scoutFeedResponseEntityDb) {
        Intrinsics.checkNotNullParameter(scoutFeedResponseEntityDb, "scoutFeedResponseEntityDb");
        return new ScoutFeedResponseEntityDb(CollectionsKt.joinToString(CollectionsKt.plus(getIdsLong(), scoutFeedResponseEntityDb.getIdsLong()), ",", "", "", -1, "...", null), scoutFeedResponseEntityDb.hasMore, this._id);
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getScoutFeedItemEntityIds() {
        return this.scoutFeedItemEntityIds;
    }

    public final long get_id() {
        return this._id;
    }

    /**
     * Deletes any row with this _id before putting, so the page is replaced rather than merged
     * with older content.
     */
    public final void overwrite(DatabaseCompartment compartment) {
        Intrinsics.checkNotNullParameter(compartment, "compartment");
        compartment.delete(ScoutFeedResponseEntityDb.class, this._id);
        compartment.put(this);
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setScoutFeedItemEntityIds(String scoutFeedItemEntityIds) {
        Intrinsics.checkNotNullParameter(scoutFeedItemEntityIds, "<set-?>");
        this.scoutFeedItemEntityIds = scoutFeedItemEntityIds;
    }

    public final void set_id(long id) {
        this._id = id;
    }

    /**
     * Builds the response by resolving the stored ids into full items through the given
     * compartment and converter.
     */
    public final ScoutFeedResponseEntity toScoutFeedResponseEntity(DatabaseCompartment readableDatabase, JsonConverter jsonConverter) throws IOException {
        Intrinsics.checkNotNullParameter(readableDatabase, "readableDatabase");
        Intrinsics.checkNotNullParameter(jsonConverter, "jsonConverter");
        return new ScoutFeedResponseEntity(this.hasMore, getFeedItemEntities(getIdsLong(), readableDatabase, jsonConverter));
    }

    /**
     * Exposes the private constants to other code.
     */
    public static final class Companion {
        private Companion() {
        }

        public final long getINVALID() {
            return ScoutFeedResponseEntityDb.INVALID;
        }

        public final String getSEPARATOR() {
            return ScoutFeedResponseEntityDb.SEPARATOR;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
