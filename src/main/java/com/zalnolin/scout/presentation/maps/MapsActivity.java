/*
 * Activity for the maps screen whose view and presenter are handed to BaseActivity through getView
 * and getPresenter. initialize passes the activity to MapsActivityInjector, and both getters throw
 * UninitializedPropertyAccessException if mapsView or mapsPresenter is still unset when read.
 * Companion.createIntent builds the launch Intent carrying the map view type.
 */
package com.zalnolin.scout.presentation.maps;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.maps.di.MapsActivityInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapsActivity extends BaseActivity<MapPresenter, MapsView> {

    public static final Companion Companion = new Companion(null);
    private final MapsActivityInjector mapsDelegate = new MapsActivityInjector(this);
    public MapsView mapsView;
    public MapPresenter mapsPresenter;

    @Override
    public void initialize() {
        mapsDelegate.inject(this);
    }

    @Override
    public MapsView getView() {
        MapsView mapsView = this.mapsView;
        if (mapsView != null) {
            return mapsView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapsView");
        throw null;
    }

    @Override
    public MapPresenter getPresenter() {
        MapPresenter mapPresenter = this.mapsPresenter;
        if (mapPresenter != null) {
            return mapPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapsPresenter");
        throw null;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stores mapViewType under the extra key "map_view_type_key"; whatever reads it back must
         * use the same key.
         */
        public final Intent createIntent(Context context, String mapViewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mapViewType, "mapViewType");
            Intent putExtra = new Intent(context, MapsActivity.class).putExtra("map_view_type_key", mapViewType);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, MapsActi\u2026EW_TYPE_KEY, mapViewType)");
            return putExtra;
        }

        /**
         * Constructor taking the Kotlin default-constructor marker; the static Companion field
         * calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
