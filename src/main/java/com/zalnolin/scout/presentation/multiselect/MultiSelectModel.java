package com.zalnolin.scout.presentation.multiselect;

import com.zalnolin.scout.presentation.common.checkable.CheckableItem;

import io.reactivex.Single;

import java.util.List;

/**
 * This Model abstraction describes how the multi select mechanism
 * of app gets data. It has a one function interface which
 * supplies the items as an Rx stream.
 *
 * @param <ListItemType> The type of the listed items
 */
abstract public class MultiSelectModel<ListItemType extends CheckableItem> {

    /**
     * Called by the Presenter to load the items. It is the responsibility
     * of the Developers to supply the stream of items to show.
     *
     * @return the stream of items
     */
    abstract public Single<List<ListItemType>> getContent();
}
