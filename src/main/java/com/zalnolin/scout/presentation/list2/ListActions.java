package com.zalnolin.scout.presentation.list2;

/**
 * Callbacks a single-select list sends to its presenter: item selection and retry.
 */
public interface ListActions<ListItemType extends ListItem<?>> {

  void onItemSelected(ListItemType listItemType);

  void onRetry();
}
