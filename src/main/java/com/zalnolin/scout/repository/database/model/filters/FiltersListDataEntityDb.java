package com.zalnolin.scout.repository.database.model.filters;

/**
 * Cupboard table of stored filter lists, one row per filtered screen; the database registers it
 * and clears it with the feed tables.
 */
public final class FiltersListDataEntityDb {
    private Long _id;

    public FiltersListDataEntityDb() {
    }

    public final Long get_id() {
        return this._id;
    }

    public final void set_id(Long id) {
        this._id = id;
    }
}
