package com.zalnolin.scout.repository.database.model.feed;

import app.content.entity.ScoutFeedItemEntity;
import app.content.entity.ScoutFeedResponseEntity;

import g.d0.f_2;
import g.u.h_2;
import g.y.d.g_2;
import g.y.d.k_2;

import h.a.a.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A cached feed page. It keeps only the item ids, joined by commas, and the hasMore flag. The
 * items themselves live as separate ScoutFeedItemEntityDb rows and are looked up by id when the
 * page is read.
 */
public final class ScoutFeedResponseEntityDb {
    public static final Companion Companion = new Companion(null);
    /**
     * The code writes and reads the literal "," directly rather than this constant, so changing
     * SEPARATOR alone does not change the stored format.
     */
    private static final String SEPARATOR = ",";
    /**
     * Default _id when no id is given.
     */
    private static final long INVALID = -1;
    private long _id;
    private String scoutFeedItemEntityIds;
    private boolean hasMore;

    public ScoutFeedResponseEntityDb() {
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
    }

    /**
     * Null items store "" and a null hasMore stores false.
     */
    public ScoutFeedResponseEntityDb(ScoutFeedResponseEntity scoutFeedResponseEntity, long id) {
        k_2.e(scoutFeedResponseEntity, "scoutFeedResponseEntity");
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
        this._id = id;
        List<ScoutFeedItemEntity> items = scoutFeedResponseEntity.getItems();
        String joinedIds;
        if (items != null) {
            List<Long> ids = new ArrayList<>(h_2.k(items, 10));
            for (ScoutFeedItemEntity item : items) {
                ids.add(item.getId());
            }
            joinedIds = h_2.D(ids, ",", null, null, 0, null, null, 62, null);
        } else {
            joinedIds = null;
        }
        this.scoutFeedItemEntityIds = joinedIds != null ? joinedIds : "";
        Boolean hasMoreValue = scoutFeedResponseEntity.getHasMore();
        this.hasMore = hasMoreValue != null ? hasMoreValue.booleanValue() : false;
    }

    public ScoutFeedResponseEntityDb(String scoutFeedItemEntityIds, boolean hasMore, long id) {
        k_2.e(scoutFeedItemEntityIds, "scoutFeedItemEntityIds");
        this._id = INVALID;
        this.scoutFeedItemEntityIds = "";
        this._id = id;
        this.scoutFeedItemEntityIds = scoutFeedItemEntityIds;
        this.hasMore = hasMore;
    }

    /**
     * Ids are looked up and converted one by one in list order, so the returned items follow the
     * stored id order.
     */
    private final List<ScoutFeedItemEntity> getFeedItemEntities(List<Long> list, e_2 compartment, JsonConverter jsonConverter) throws IOException {
        List<ScoutFeedItemEntityDb> entityDbs = new ArrayList<>(h_2.k(list, 10));
        Iterator<Long> idIterator = list.iterator();
        while (idIterator.hasNext()) {
            entityDbs.add((ScoutFeedItemEntityDb) compartment.i(ScoutFeedItemEntityDb.class, ((Number) idIterator.next()).longValue()));
        }
        List entities = new ArrayList(h_2.k(entityDbs, 10));
        Iterator entityDbIterator = entityDbs.iterator();
        while (entityDbIterator.hasNext()) {
            entities.add(((ScoutFeedItemEntityDb) entityDbIterator.next()).toScoutFeedItemEntity(jsonConverter));
        }
        return h_2.O(entities);
    }

    private final List<Long> getIdsLong() {
        return getIdsLongList();
    }

    /**
     * Each piece between commas goes through Long.parseLong, so the stored string may hold only
     * numeric ids. Any other piece throws NumberFormatException.
     */
    private final List<Long> getIdsLongList() {
        if (!f_2.h(this.scoutFeedItemEntityIds)) {
            List<String> parts = f_2.M(this.scoutFeedItemEntityIds, new String[]{","}, false, 0, 6, null);
            ArrayList<Long> ids = new ArrayList<>(h_2.k(parts, 10));
            for (String part : parts) {
                ids.add(Long.valueOf(Long.parseLong(part)));
            }
            return ids;
        }
        return h_2.d();
    }

    /**
     * The result keeps this row's _id but takes hasMore from the argument, so the later page
     * decides whether more items follow. This row's ids are passed before the argument's.
     */
    public final ScoutFeedResponseEntityDb add(ScoutFeedResponseEntityDb scoutFeedResponseEntityDb) {
        k_2.e(scoutFeedResponseEntityDb, "scoutFeedResponseEntityDb");
        return new ScoutFeedResponseEntityDb(h_2.D(h_2.G(getIdsLong(), scoutFeedResponseEntityDb.getIdsLong()), ",", null, null, 0, null, null, 62, null), scoutFeedResponseEntityDb.hasMore, this._id);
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
     * Both calls use this._id, so _id must name the intended row before this is called.
     */
    public final void overwrite(e_2 compartment) {
        k_2.e(compartment, "compartment");
        compartment.f(ScoutFeedResponseEntityDb.class, this._id);
        compartment.k(this);
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setScoutFeedItemEntityIds(String scoutFeedItemEntityIds) {
        k_2.e(scoutFeedItemEntityIds, "<set-?>");
        this.scoutFeedItemEntityIds = scoutFeedItemEntityIds;
    }

    public final void set_id(long id) {
        this._id = id;
    }

    public final ScoutFeedResponseEntity toScoutFeedResponseEntity(e_2 readableDatabase, JsonConverter jsonConverter) throws IOException {
        k_2.e(readableDatabase, "readableDatabase");
        k_2.e(jsonConverter, "jsonConverter");
        return new ScoutFeedResponseEntity(this.hasMore, getFeedItemEntities(getIdsLong(), readableDatabase, jsonConverter));
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getINVALID() {
            return ScoutFeedResponseEntityDb.INVALID;
        }

        public final String getSEPARATOR() {
            return ScoutFeedResponseEntityDb.SEPARATOR;
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
