/*
 * Static setters that store a presenter and a view into an explore fragment's public fields during
 * injection.
 */
package com.zalnolin.scout.presentation.explore;

public final class ExploreFragmentBinder {
    public static void setPresenter(ExploreFragment fragment, ExplorePresenter presenter) {
        fragment.explorePresenter = presenter;
    }

    public static void setView(ExploreFragment fragment, ExploreView view) {
        fragment.exploreView = view;
    }
}
