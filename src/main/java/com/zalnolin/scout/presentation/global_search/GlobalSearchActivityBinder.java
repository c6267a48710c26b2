/*
 * Static setters that write an activity's public presenter and view fields, giving injection code
 * one place to assign both dependencies after construction.
 */
package com.zalnolin.scout.presentation.global_search;

public final class GlobalSearchActivityBinder {
    public static void setPresenter(GlobalSearchActivity globalSearchActivity, GlobalSearchPresenter globalSearchPresenter) {
        globalSearchActivity.presenter = globalSearchPresenter;
    }

    public static void setView(GlobalSearchActivity globalSearchActivity, GlobalSearchFragment globalSearchFragment) {
        globalSearchActivity.view = globalSearchFragment;
    }
}
