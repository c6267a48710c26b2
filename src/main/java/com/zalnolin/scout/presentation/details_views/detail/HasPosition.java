/*
 * Gives the list index at which DetailsAdapter inserts a detail of this kind.
 */
package com.zalnolin.scout.presentation.details_views.detail;

public interface HasPosition {
    int getPosition();
}
