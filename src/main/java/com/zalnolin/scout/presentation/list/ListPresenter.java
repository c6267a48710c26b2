/*
 * Contract that the list view needs from its presenter: a callback for the add button.
 */
package com.zalnolin.scout.presentation.list;

public abstract interface ListPresenter {
  public abstract void onAddClicked();
}
