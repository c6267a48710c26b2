/*
 * Supplies LabelFactory with the general list-item layout and the id of its type label view; both
 * ids are fixed in the constructor and the two getters return them unchanged.
 */
package com.zalnolin.scout.presentation.label;

import android.view.LayoutInflater;

import org.scout.android.R;

public class GeneralCellControl extends LabelFactory {
    private final int layoutId;
    private final int labelId;

    public GeneralCellControl(LayoutInflater inflater) {
        super(inflater);
        layoutId = R.layout.list_item_general;
        labelId = R.id.labelType;
    }

    @Override
    public int getTextViewId() {
        return labelId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
