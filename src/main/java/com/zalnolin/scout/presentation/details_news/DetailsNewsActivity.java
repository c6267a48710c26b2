/*
 * Hosts the news details screen. It builds a DetailsNewsInjector around itself, fills its
 * presenter and view fields through inject() in initialize(), and hands them to BaseActivity
 * through the two getters. The Companion builds the launching Intent, storing the news id under
 * the same "detailIdKey" extra that DetailsNewsPresenter reads on create.
 */
package com.zalnolin.scout.presentation.details_news;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_news.di.DetailsNewsInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsNewsActivity extends BaseActivity<DetailsNewsPresenter, NewsDetailsView> {
    private final DetailsNewsInjector component = new DetailsNewsInjector(this);
    public DetailsNewsPresenter detailsNewsPresenter;
    public NewsDetailsView detailsNewsView;

    @Override
    public void initialize() {
        this.component.inject(this);
    }

    @Override
    public NewsDetailsView getView() {
        NewsDetailsView newsDetailsView = this.detailsNewsView;
        // Reading either field before initialize() has run the injection throws
        // UninitializedPropertyAccessException naming the field.
        if (newsDetailsView != null) {
            return newsDetailsView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("detailsNewsView");
        // Never reached, since the call above always throws; it only lets the method end without
        // returning a value.
        throw null;
    }

    @Override
    public DetailsNewsPresenter getPresenter() {
        DetailsNewsPresenter presenter = this.detailsNewsPresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("detailsNewsPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Any long is stored here, including -1, which the presenter then rejects when it reads
         * the extra.
         */
        public final Intent createIntent(Context context, long id) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent putExtra = new Intent(context, DetailsNewsActivity.class).putExtra("detailIdKey", id);
            Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(context, DetailsN…tExtra(DETAIL_ID_KEY, id)");
            return putExtra;
        }
    }

    public static final Companion Companion = new Companion(null);
}
