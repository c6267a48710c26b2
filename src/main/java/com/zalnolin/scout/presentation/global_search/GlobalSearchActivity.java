/*
 * Hosts global search. The base activity gets its presenter and fragment from the two public
 * fields, which GlobalSearchInjector fills when initialize() runs, so getView and getPresenter
 * must not be called before that. The companion's createIntent builds the explicit intent that
 * launches this activity.
 */
package com.zalnolin.scout.presentation.global_search;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.global_search.di.GlobalSearchInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchActivity extends BaseActivity<GlobalSearchPresenter, GlobalSearchFragment> {

    public static final Companion Companion = new Companion(null);
    private final GlobalSearchInjector membersInjector = new GlobalSearchInjector(this);
    public GlobalSearchPresenter presenter;
    public GlobalSearchFragment view;

    @Override
    public void initialize() {
        membersInjector.inject(this);
    }

    @Override
    public GlobalSearchFragment getView() {
        GlobalSearchFragment globalSearchFragment = view;
        if (globalSearchFragment != null) {
            return globalSearchFragment;
        }
        // An unset field is a lifecycle error, not a null result: this call throws
        // UninitializedPropertyAccessException naming the property, so the throw below it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("globalSearchView");
        throw null;
    }

    @Override
    public GlobalSearchPresenter getPresenter() {
        GlobalSearchPresenter globalSearchPresenter = presenter;
        if (globalSearchPresenter != null) {
            return globalSearchPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("globalSearchPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null context with an exception before building the explicit intent for this
         * activity.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, GlobalSearchActivity.class);
        }
    }
}
