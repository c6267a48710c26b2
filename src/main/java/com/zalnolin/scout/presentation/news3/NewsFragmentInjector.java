/*
 * Static setters that place the view and presenter into a NewsFragment's public fields, replacing
 * any earlier values.
 */
package com.zalnolin.scout.presentation.news3;

public final class NewsFragmentInjector {

    public static void setView(NewsFragment fragment, NewsFeedView view) {
        fragment.view = view;
    }

    public static void setPresenter(NewsFragment fragment, NewsFeedPresenter2 presenter) {
        fragment.presenter = presenter;
    }

}
