/*
 * Drives the sort screen in two steps. onCreate resolves the screen from the intent extra, has the
 * view list that screen's sort types, then subscribes to the stored type and marks it selected.
 * saveSortBy reads the view's current selection, saves it for the same screen, and asks the
 * navigator to finish on success. Both subscriptions are registered with this presenter through
 * DisposablesKt.register, and both rely on onCreate having set filteredScreen first.
 */
package com.zalnolin.scout.presentation.sort_by;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the sort types of one screen with the stored one selected, and saves a tapped one. The
 * screen closes once the save succeeds; load and save errors are dropped.
 */
public class SortByPresenter extends DisposingPresenter<SortByView> {
    /**
     * Set only in onCreate; until then requireFilteredScreen throws, so saveSortBy must not run
     * before onCreate.
     */
    private FilteredScreen filteredScreen;
    private final SortByModel model;
    private final ScoutNavigator navigation;

    public SortByPresenter(SortByModel model, ScoutNavigator navigation, SortByView view) {
        super(view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.navigation = navigation;
    }

    private FilteredScreen requireFilteredScreen() {
        FilteredScreen screen = this.filteredScreen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        return screen;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // A null savedInstanceState fails here, so the caller must pass a Bundle even on a first
        // launch; uri is neither checked nor read.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // An intent without the extra yields -1, and that value goes to fromId as it is.
        this.filteredScreen = FilteredScreen.Companion.fromId(intentBundle.getInt("filtered_screen_id", -1));
        // The list is shown before the load starts, so the selection applied when the stored type
        // arrives falls on rows that already exist.
        getPresentedView().showSortTypes(requireFilteredScreen());
        Disposable disposable = model.getSortType(requireFilteredScreen()).subscribe(new Consumer<SortType>() {
            @Override
            public final void accept(SortType sortType) {
                SortByView view = SortByPresenter.this.getPresentedView();
                Intrinsics.checkNotNullExpressionValue(sortType, "sortType");
                view.setSelectedSortType(sortType);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getSortType(filter…");
        // Registered with the presenter rather than kept in a field; no reference to the
        // subscription is held here.
        DisposablesKt.register(disposable, this);
    }

    /**
     * Saves the row the view has just selected.
     */
    public void saveSortBy() {
        // The selection is read from the view at call time. Each call starts its own save, and
        // every save that succeeds calls finish.
        Disposable disposable = model.saveSortType(requireFilteredScreen(), getPresentedView().getSelectedSortType()).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                SortByPresenter.this.navigation.finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.saveSortType(filte…");
        DisposablesKt.register(disposable, this);
    }

    /**
     * Handles the toolbar's up arrow.
     */
    public void onHomePressed() {
        // Uses the navigator's up navigation, whereas a successful save calls finish instead.
        this.navigation.navigateUp();
    }
}
