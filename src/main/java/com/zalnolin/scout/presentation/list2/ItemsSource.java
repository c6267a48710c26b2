package com.zalnolin.scout.presentation.list2;

import e.b.m;

import java.util.List;

/**
 * Supplies the items for a single-select list. The presenter subscribes again each time it loads
 * or retries.
 */
public interface ItemsSource<ListItemType extends ListItem<?>> {

  m<List<ListItemType>> getItems();
}
