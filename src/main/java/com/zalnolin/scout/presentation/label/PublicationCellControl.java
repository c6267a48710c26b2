/*
 * Configures LabelFactory for publication cells: the layout and type-label view ids are fixed at
 * construction, and event labels get their own background and text.
 */
package com.zalnolin.scout.presentation.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.scout.android.R;

public class PublicationCellControl extends LabelFactory {
    private final int layoutId;
    private final int labelId;

    public PublicationCellControl(LayoutInflater inflater) {
        super(inflater);
        layoutId = R.layout.publications_cell;
        labelId = R.id.type_label;
    }

    @Override
    public int getTextViewId() {
        return labelId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public View createEventLabel(ViewGroup parent) {
        // Builds the event label by passing createLabel the event background drawable and the
        // event string resource, with the parent handed on unchanged.
        return createLabel(parent, R.drawable.label_event_background, R.string.label_event);
    }
}
