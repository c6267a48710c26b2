package com.zalnolin.scout.presentation.appbar;

public enum AppBarState {
  /** The visible height of the toolbar is at or above its scrim trigger. */
  EXPANDED,

  /** The visible height of the toolbar is below its scrim trigger. */
  COLLAPSED,
  /**
   * Initial state of the tracker; onOffsetChanged never sets it again.
   */
  IDLE
}
