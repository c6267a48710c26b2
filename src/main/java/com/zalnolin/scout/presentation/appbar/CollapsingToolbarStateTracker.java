/*
 * Turns the app bar's scroll offsets into EXPANDED or COLLAPSED states and notifies subclasses
 * through onStateChanged only when the state actually changes; the state starts as IDLE before any
 * offset arrives.
 */
package com.zalnolin.scout.presentation.appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarStateTracker implements AppBarLayout.OnOffsetChangedListener {
  private final CollapsingToolbarLayout collapsingToolbar;
  private AppBarState state;

  public CollapsingToolbarStateTracker(CollapsingToolbarLayout collapsingToolbar) {
    this.collapsingToolbar = collapsingToolbar;
    // Because IDLE never equals the state computed from an offset, the first offset callback
    // always reaches onStateChanged.
    state = AppBarState.IDLE;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (isCollapsedAt(verticalOffset)) {
      updateState(AppBarState.COLLAPSED);
    } else {
      updateState(AppBarState.EXPANDED);
    }
  }

  public void updateState(AppBarState state) {
    if (getState() != state) {
      // The callback runs before setState, so getState() inside it still returns the previous
      // state.
      onStateChanged(state);
      setState(state);
    }
  }

  public abstract void onStateChanged(AppBarState state);

  public AppBarState getState() {
    return state;
  }

  public void setState(AppBarState state) {
    this.state = state;
  }

  public boolean isCollapsedAt(int verticalOffset){
    // The visible height is height plus a non-positive offset; with height 300, offset -200 and
    // trigger 120, 100 < 120 counts as collapsed, while exactly 120 counts as expanded.
    return collapsingToolbar.getHeight() + verticalOffset < collapsingToolbar.getScrimVisibleHeightTrigger();
  }
}
