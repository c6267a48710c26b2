/*
 * Supplies the explore screen's presenter, view and navigator, with the navigator built from the
 * activity of the fragment given at construction.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.explore.ExploreFragment;
import com.zalnolin.scout.presentation.explore.ExplorePresenter;
import com.zalnolin.scout.presentation.explore.ExploreView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class ExploreModule {

    private final ExploreFragment fragment;

    public ExploreModule(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    public ExplorePresenter providePresenter(ScoutNavigator navigation, ExploreView view) {
        return new ExplorePresenter(navigation, view);
    }

    ExploreView provideView() {
        return new ExploreView();
    }

    public ScoutNavigator provideNavigation() {
        // Reads the fragment's activity when the navigator is first requested, which happens
        // during inject, not when the module is created.
        return new ActivityNavigator(fragment.getActivity());
    }

}
