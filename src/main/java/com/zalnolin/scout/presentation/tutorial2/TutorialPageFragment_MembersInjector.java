/*
 * Writes the presenter and view straight into the fragment's public fields;
 * DaggerTutorialComponent calls both methods when it injects a fragment.
 */
package com.zalnolin.scout.presentation.tutorial2;

public final class TutorialPageFragment_MembersInjector {

    public static void injectPresenter(TutorialPageFragment fragment, TutorialPagePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectView(TutorialPageFragment fragment, TutorialPageView view) {
        fragment.view = view;
    }
}
