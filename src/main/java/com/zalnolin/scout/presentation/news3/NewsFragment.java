/*
 * A news screen fragment that gives its base class a view and a presenter, both set by injection.
 * inject() hands the fragment to a ScreenInjector built around it. Until injection runs, both
 * getters return null.
 */
package com.zalnolin.scout.presentation.news3;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.di.ScreenInjector;

public final class NewsFragment extends BaseFragment<NewsFeedPresenter2, NewsFeedView> {

    public NewsFeedView view;
    public NewsFeedPresenter2 presenter;

    private final ScreenInjector injector = new ScreenInjector(this);

    @Override
    public void inject() {
        injector.inject(this);
    }

    @Override
    public NewsFeedView getPresentedView() {
        return view;
    }

    @Override
    public NewsFeedPresenter2 getPresenter() {
        return presenter;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Each call builds a new fragment whose view and presenter are still unset.
         */
        public NewsFragment newInstance() {
            return new NewsFragment();
        }
    }
}
