/*
 * Supplies list items asynchronously as a one-shot RxJava Single holding a list.
 */
package com.zalnolin.scout.presentation.list2;

import io.reactivex.Single;

import java.util.List;

public interface ItemsSource<ListItemType extends ListItem<?>> {

  Single<List<ListItemType>> getItems();
}
