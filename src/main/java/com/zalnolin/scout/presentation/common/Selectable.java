/*
 * Describes a view wrapper that can be shown or hidden; VisibilityHelper gives implementers a
 * shared way to do this by toggling the wrapped view through the project's setVisible extension.
 */
package com.zalnolin.scout.presentation.common;

import android.view.View;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

public interface Selectable {

    void setVisible(boolean visible);

    View getView();

    final class VisibilityHelper {
        public static void applyVisibility(Selectable selectable, boolean isVisible) {
            ViewExtensionsKt.setVisible(selectable.getView(), isVisible);
        }
    }
}
