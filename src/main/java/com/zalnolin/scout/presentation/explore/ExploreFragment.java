package com.zalnolin.scout.presentation.explore;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.explore.di.ExploreInjector;

/**
 * Hosts the explore web page. The view and presenter fields are filled by inject and
 * stay null until it runs.
 */
public final class ExploreFragment extends BaseFragment<ExplorePresenter, ExploreView> {
    public ExploreView exploreView;
    public ExplorePresenter explorePresenter;

    /**
     * Built while the fragment itself is constructing; the module only stores the fragment, and
     * its activity is read later at inject time.
     */
    private final ExploreInjector injector = new ExploreInjector(this);

    // -- BaseFragment
    @Override
    public void inject() {
        injector.inject(this);
    }

    @Override
    public ExploreView getPresentedView() {
        return exploreView;
    }

    @Override
    public ExplorePresenter getPresenter() {
        return explorePresenter;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle.
         */
        public final ExploreFragment newInstance() {
            return new ExploreFragment();
        }
    }
}
