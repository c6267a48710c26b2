/*
 * Writes a presenter and a view into a MoreFragment's public fields; the component calls it during
 * injection.
 */
package com.zalnolin.scout.presentation.more;

public final class MoreFragmentInjector {
  public static void setPresenter(MoreFragment moreFragment, MorePresenter presenter) {
    moreFragment.presenter = presenter;
  }

  public static void setView(MoreFragment moreFragment, MoreFragment2 view) {
    moreFragment.view = view;
  }
}
