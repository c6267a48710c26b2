/*
 * Hosts the filter-tags screen. At construction it builds a per-activity injector, and
 * initialize() uses it to fill the public presenter and view fields, which the base class then
 * reads through getPresenter() and getView(). The nested Launcher builds the Intent that opens
 * this screen for a given filtered-screen id.
 */
package com.zalnolin.scout.presentation.filter_tags;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_tags.di.ActivityInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTagsActivity extends BaseActivity<FilterTagsPresenter, FilterTagsView> {
    /**
     * One shared launcher; it holds no state, so a single instance serves every caller.
     */
    public static final Launcher launcher = new Launcher(null);

    public FilterTagsPresenter filterTagsPresenter;

    public FilterTagsView filterTagsView;
    /**
     * Created along with the activity, so the module it prepares already holds this activity when
     * initialize() runs.
     */
    private final ActivityInjector component = new ActivityInjector(this);

    @Override
    public void initialize() {
        // Fills both injected fields; getView() and getPresenter() throw if they are called before
        // this.
        this.component.inject(this);
    }

    @Override
    public FilterTagsView getView() {
        FilterTagsView filterTagsView = this.filterTagsView;
        if (filterTagsView != null) {
            return filterTagsView;
        }
        // Reaching here means injection has not run; the helper always throws, so the throw null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("filterTagsView");
        throw null;
    }

    @Override
    public FilterTagsPresenter getPresenter() {
        FilterTagsPresenter filterTagsPresenter = this.filterTagsPresenter;
        if (filterTagsPresenter != null) {
            return filterTagsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterTagsPresenter");
        throw null;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The id goes under filtered_screen_id, the key FilterTagsPresenter.onCreate reads, so
            // renaming it on one side alone breaks the lookup.
            Intent intent = new Intent(context, FilterTagsActivity.class).putExtra("filtered_screen_id", filteredScreenId);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, FilterTa\u2026ID_KEY, filteredScreenId)");
            return intent;
        }
    }
}
