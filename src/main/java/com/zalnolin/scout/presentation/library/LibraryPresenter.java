/*
 * Drives the library screen: each time it resumes it subscribes to the active filter count for the
 * library screen, caches the count, and pushes it to the view as a subtitle and a menu refresh.
 * The cached count is what the view reads when it picks the filter icon, so it must be stored
 * before the menu is invalidated. Filter and search clicks from the view are turned into
 * navigation calls, and each subscription is handed to DisposablesKt.register together with this
 * presenter.
 */
package com.zalnolin.scout.presentation.library;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public class LibraryPresenter extends BaseContentPresenter<LibraryView> {
    private int activeFilterCount;
    private final LibraryModel model;
    private final ScoutNavigator navigation;
    private final FilteredScreen filteredScreen = FilteredScreen.LIBRARY;

    public LibraryPresenter(LibraryModel model, ScoutNavigator navigation, ErrorHandler errorHandler, MoreActionReceiver moreActionSelectedBroadcastReceiver, LibraryView view) {
        super(model, errorHandler, moreActionSelectedBroadcastReceiver, view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(moreActionSelectedBroadcastReceiver, "moreActionSelectedBroadcastReceiver");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.navigation = navigation;
    }

    /**
     * The count is stored first so that a menu rebuilt after invalidateOptionsMenu reads the new
     * value through getActiveFilterCount when the view picks its filter icon.
     */
    private final void updateSubtitle(int activeFilters) {
        setActiveFilterCount(activeFilters);
        getPresentedView().showActiveFilterCount(activeFilters);
        getPresentedView().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeToActiveFilters();
    }

    public int getActiveFilterCount() {
        return this.activeFilterCount;
    }

    public void onFilterClicked() {
        this.navigation.langScreen(this.filteredScreen.getId()).navigate();
    }

    public void onSearchClicked() {
        this.navigation.supportScreen().navigate();
    }

    public void setActiveFilterCount(int count) {
        this.activeFilterCount = count;
    }

    public void subscribeToActiveFilters() {
        // Keeps the subtitle and the filter icon in step with the active filter count
        Disposable disposable = this.model.countActiveFilters(this.filteredScreen).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer activeFilters) {
                Intrinsics.checkNotNullExpressionValue(activeFilters, "activeFilters");
                LibraryPresenter.this.updateSubtitle(activeFilters);
            }
        }, IgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.howManyActiveFilte\u2026OP */ }\n                )");
        DisposablesKt.register(disposable, this);
    }
}
