/*
 * Hosts the scout news details screen. It is built with an injector bound to itself, initialize()
 * runs that injector, and the injected presenter and view are then returned by getPresenter() and
 * getView(). The Companion builds the launch Intent that carries the news id the presenter
 * requires.
 */
package com.zalnolin.scout.presentation.details_scout_news;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_scout_news.di.DetailsScoutNewsInjector;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailsScoutNewsActivity extends BaseActivity<DetailsScoutNewsPresenter, DetailsScoutNewsView> {
    private final DetailsScoutNewsInjector injector;

    @Override
    public void initialize() {
        // Must run before getView() or getPresenter() is called. The activity never assigns those
        // fields itself; they are only filled through injection.
        injector.inject(this);
    }

    public DetailsScoutNewsActivity() {
        super();
        this.injector = new DetailsScoutNewsInjector(this);
    }

    @Override
    public DetailsScoutNewsView getView() {
        DetailsScoutNewsView detailsScoutNewsView;
        detailsScoutNewsView = this.detailsScoutNewsView;
        // If the field is still null, for example before initialize() has run, this raises
        // Kotlin's UninitializedPropertyAccessException naming the field. The throw null that
        // follows is never reached.
        if (detailsScoutNewsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsScoutNewsView");
            throw null;
        }
        return detailsScoutNewsView;

    }

    @Override
    public DetailsScoutNewsPresenter getPresenter() {
        DetailsScoutNewsPresenter detailsScoutNewsPresenter;
        detailsScoutNewsPresenter = this.detailsScoutNewsPresenter;
        if (detailsScoutNewsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsScoutNewsPresenter");
            throw null;
        }
        return detailsScoutNewsPresenter;

    }

    /**
     * Public so that DetailsScoutNewsActivityMembersInjector can assign them from outside the
     * class.
     */
    public DetailsScoutNewsPresenter detailsScoutNewsPresenter;
    public DetailsScoutNewsView detailsScoutNewsView;
    public static final Companion Companion = new Companion(null);
    /** Creates an intent to launch this activity. */
    public static final class Companion {
        private Companion() {
            super();
        }

        public final Intent createIntent(Context context, long scoutNewsId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Stores the id under detailIdKey, the key that DetailsScoutNewsPresenter reads. The
            // presenter treats -1 as a missing id, so createIntent(context, -1) produces a screen
            // that fails on create.
            Intent putExtra = new Intent(context, DetailsScoutNewsActivity.class).putExtra("detailIdKey", scoutNewsId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, DetailsS\u2026tExtra(DETAIL_ID_KEY, id)");
            return putExtra;

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

}
