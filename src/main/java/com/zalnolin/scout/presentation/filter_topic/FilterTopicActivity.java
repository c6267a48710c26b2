/*
 * Hosts the topic filter screen for BaseActivity, which reads the presenter and view through the
 * two getters. The getters throw until the injector has run. The companion builds the launch
 * intent that carries the filtered screen id.
 */
package com.zalnolin.scout.presentation.filter_topic;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_topic.di.FilterTopicInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the topic one filtered screen is filtered by. The presenter and view fields
 * are filled by the injector during initialize.
 */
public final class FilterTopicActivity extends BaseActivity<FilterTopicPresenter, FilterTopicView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created together with the activity, but it fills nothing until initialize calls inject.
     */
    private final FilterTopicInjector injector = new FilterTopicInjector(this);
    public FilterTopicPresenter presenter;
    public FilterTopicView view;

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public FilterTopicView getView() {
        FilterTopicView filterTopicView = this.view;
        if (filterTopicView != null) {
            return filterTopicView;
        }
        // Throws UninitializedPropertyAccessException when initialize has not yet set the field,
        // so an early read fails at once instead of handing null to the base activity.
        Intrinsics.throwUninitializedPropertyAccessException("filterTopicView");
        // Never reached, because the call above always throws.
        throw null;
    }

    @Override
    public FilterTopicPresenter getPresenter() {
        FilterTopicPresenter filterTopicPresenter = this.presenter;
        if (filterTopicPresenter != null) {
            return filterTopicPresenter;
        }
        // Same guard as getView: reading the presenter before initialize throws instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("filterTopicPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private one so
         * that the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The screen id goes under "filtered_screen_id", the key FilterTopicPresenter.onCreate
         * reads.
         */
        public final Intent createIntent(Context context, int filteredScreenId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Intent.putExtra returns the same intent, so the chained call yields the launch
            // intent with the id attached.
            Intent intent = new Intent(context, FilterTopicActivity.class).putExtra("filtered_screen_id", filteredScreenId);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, FilterTo…ID_KEY, filteredScreenId)");
            return intent;
        }
    }
}
