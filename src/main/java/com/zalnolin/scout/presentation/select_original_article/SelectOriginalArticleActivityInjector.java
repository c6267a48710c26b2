/*
 * Static setters that the component uses to assign the activity's public presenter and view fields
 * during injection. They do no checking, so whatever value is passed, including null, is stored as
 * given.
 */
package com.zalnolin.scout.presentation.select_original_article;

public final class SelectOriginalArticleActivityInjector {

    public static void setPresenter(SelectOriginalArticleActivity selectOriginalArticleActivity, SelectOriginalArticlePresenter selectOriginalArticlePresenter) {
        selectOriginalArticleActivity.presenter = selectOriginalArticlePresenter;
    }

    public static void setView(SelectOriginalArticleActivity selectOriginalArticleActivity, SelectOriginalArticleView selectOriginalArticleView) {
        selectOriginalArticleActivity.view = selectOriginalArticleView;
    }
}
