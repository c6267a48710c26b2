/*
 * Static setters that write the activity's public presenter and view fields; they store whatever
 * is passed, null included, with no check.
 */
package com.zalnolin.scout.presentation.details_news;

public final class DetailsNewsActivityInjector {
    public static final void injectView(DetailsNewsActivity injectView, NewsDetailsView view) {
        injectView.detailsNewsView = view;
    }

    public static final void injectPresenter(DetailsNewsActivity injectPresenter, DetailsNewsPresenter presenter) {
        injectPresenter.detailsNewsPresenter = presenter;
    }
}
