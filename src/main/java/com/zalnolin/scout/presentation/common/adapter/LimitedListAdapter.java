/*
 * SimpleDiffAdapter with a capped row count. With 10 items and getMaxItemCount() of 3, only three
 * rows show.
 */
package com.zalnolin.scout.presentation.common.adapter;

public abstract class LimitedListAdapter<DataType> extends SimpleDiffAdapter<DataType> {

    abstract public int getMaxItemCount();

    @Override
    public int getItemCount() {
        return getItems().size() > getMaxItemCount() ? getMaxItemCount() : getItems().size();
    }
}
