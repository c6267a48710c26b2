/*
 * Screen that hosts the original-article picker. It builds its injector when it is constructed,
 * fills its presenter and view fields when initialize runs, and returns them to BaseActivity
 * through the getters. The companion builds the Intent that opens this screen, carrying the id of
 * the article already chosen.
 */
package com.zalnolin.scout.presentation.select_original_article;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.select_original_article.di.SelectOriginalArticleInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectOriginalArticleActivity extends BaseActivity<SelectOriginalArticlePresenter, SelectOriginalArticleView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built with the activity itself so that the module can create the navigator and dialog helper
     * around it. The application component is attached later, in inject.
     */
    private final SelectOriginalArticleInjector injector = new SelectOriginalArticleInjector(this);

    /**
     * Assigned by SelectOriginalArticleActivityInjector during initialize; calling getPresenter
     * before then throws.
     */
    public SelectOriginalArticlePresenter presenter;

    public SelectOriginalArticleView view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        public final Intent createIntent(Context context, long selectedArticle) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The id is stored as a long extra under the key previouslySelectedContentKey.
            Intent intentPutExtra = new Intent(context, SelectOriginalArticleActivity.class).putExtra("previouslySelectedContentKey", selectedArticle);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(context, SelectOr…ENT_KEY, selectedArticle)");
            return intentPutExtra;
        }
    }

    @Override
    public void initialize() {
        // Must run before getView or getPresenter is used, because this call assigns both fields.
        this.injector.inject(this);
    }

    @Override
    public SelectOriginalArticleView getView() {
        SelectOriginalArticleView selectOriginalArticleView = this.view;
        if (selectOriginalArticleView != null) {
            return selectOriginalArticleView;
        }
        // Throws an uninitialized-property exception that names the field; the throw null below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selectOriginalArticleView");
        throw null;
    }

    @Override
    public SelectOriginalArticlePresenter getPresenter() {
        SelectOriginalArticlePresenter selectOriginalArticlePresenter = this.presenter;
        if (selectOriginalArticlePresenter != null) {
            return selectOriginalArticlePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectOriginalArticlePresenter");
        throw null;
    }
}
