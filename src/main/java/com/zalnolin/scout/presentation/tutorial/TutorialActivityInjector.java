/*
 * Static setters that write the presenter and view straight into the public fields of
 * TutorialActivity, which its getters then return.
 */
package com.zalnolin.scout.presentation.tutorial;

public final class TutorialActivityInjector {

    public static void injectPresenter(TutorialActivity instance, TutorialPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(TutorialActivity instance, TutorialView view) {
        instance.view = view;
    }

}
