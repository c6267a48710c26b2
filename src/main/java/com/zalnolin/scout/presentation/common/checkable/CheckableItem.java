package com.zalnolin.scout.presentation.common.checkable;

/**
 * The text also acts as the key CheckableList uses to match items.
 */
public interface CheckableItem {
    boolean getChecked();

    String getText();

    void setChecked(boolean z);
}
