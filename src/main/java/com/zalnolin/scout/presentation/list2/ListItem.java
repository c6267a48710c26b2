package com.zalnolin.scout.presentation.list2;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for selectable list entries: it exposes a selection flag, a label resolved from a Context
 * and a typed value. Subclasses call the marker constructor, for example with null.
 */
public abstract class ListItem<T> {

  private ListItem() {
  }

  public ListItem(DefaultConstructorMarker marker) {
    this();
  }

  public abstract void setSelected(boolean newValue);

  public abstract boolean isSelected();

  public abstract String getLabel(Context context);

  public abstract T getValue();
}
