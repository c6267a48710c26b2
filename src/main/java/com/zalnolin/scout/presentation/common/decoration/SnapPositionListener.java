/*
 * A callback that receives the adapter position of a newly snapped item.
 */
package com.zalnolin.scout.presentation.common.decoration;

public interface SnapPositionListener {
    void onSnapPositionChanged(int i);
}
