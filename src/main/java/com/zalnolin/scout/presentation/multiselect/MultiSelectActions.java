package com.zalnolin.scout.presentation.multiselect;

import com.zalnolin.scout.presentation.common.checkable.CheckableItem;

/**
 * Represents allowed user actions with this feature.
 *
 * @param <ListItemType> a type which supports
 * {@link com.zalnolin.scout.presentation.common.checkable.CheckableItem} interface
 */
public interface MultiSelectActions<ListItemType extends CheckableItem> {

    /**
     * Called when the user navigates back.
     */
    void onBack();

    /**
     * @param item represent the clicked item by the user.
     */
    void onItemClick(ListItemType item);

    /**
     * Called when an error happened and the user clicks on the "Retry" button.
     */
    void onRetry();
}
