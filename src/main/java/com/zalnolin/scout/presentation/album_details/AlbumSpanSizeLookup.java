/*
 * Tells the grid how many columns each row takes, asking the adapter whether a position holds the
 * album header.
 */
package com.zalnolin.scout.presentation.album_details;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The header takes the whole row; each photo takes one column.
 */
public class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final AlbumDetailsAdapter adapter;
    private final int columnCount;

    public AlbumSpanSizeLookup(AlbumDetailsAdapter adapter, int columnCount) {
        this.adapter = adapter;
        this.columnCount = columnCount;
    }

    @Override
    public int getSpanSize(int position) {
        // With columnCount 3, position 0 (the header) spans 3 and every photo spans 1, which gives
        // three photos per row.
        return adapter.isHeader(position) ? columnCount : 1;
    }
}
