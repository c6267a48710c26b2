/*
 * An action entry, described by its label string and icon resource ids.
 */
package com.zalnolin.scout.presentation.common.actions_view;

public interface ActionItem {
    int getTextRes();

    int getIconRes();
}
