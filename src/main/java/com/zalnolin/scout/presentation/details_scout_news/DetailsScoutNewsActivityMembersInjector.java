/*
 * Writes the presenter and the view straight into the public fields of DetailsScoutNewsActivity,
 * one static setter per field, with no null checks.
 */
package com.zalnolin.scout.presentation.details_scout_news;

public final class DetailsScoutNewsActivityMembersInjector {
    public static void injectPresenter(DetailsScoutNewsActivity instance, DetailsScoutNewsPresenter presenter) {
        instance.detailsScoutNewsPresenter = presenter;
    }

    public static void injectView(DetailsScoutNewsActivity instance, DetailsScoutNewsView view) {
        instance.detailsScoutNewsView = view;
    }
}
