/*
 * Builds on FilterChoicePresenter for the screen id, view, navigator and error handler. Loading is
 * chained: onCreate reads the screen and fetches its saved organizer, and the list is loaded and
 * marked only when that result arrives. A failed read therefore goes to handleError() and the list
 * is never shown. A row click and the "all" action each start one save or one clear, and they
 * share finishScreen() as their completion. Every subscription is registered through
 * DisposablesKt.register.
 */
package com.zalnolin.scout.presentation.filter_organizer;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilterChoicePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Drives the organizer filter screen. It loads the screen's saved organizer, marks it in the list,
 * and saves or clears the filter. The screen closes only when a save or clear succeeds.
 */
public class FilterOrganizerPresenter extends FilterChoicePresenter<FilterOrganizerView> {
    private final FilterOrganizerModel model;

    public FilterOrganizerPresenter(FilterOrganizerModel model, ScoutNavigator navigation, ErrorHandler errorHandler, FilterOrganizerView view) {
        super(navigation, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    /**
     * Each call returns a fresh Action. It runs only on successful completion, because errors go
     * to handleError().
     */
    private Action finishScreen() {
        return new Action() {
            @Override
            public final void run() {
                FilterOrganizerPresenter.this.navigation.finish();
            }
        };
    }

    private void loadSelectedOrganizer() {
        // The list load waits for this result and receives the saved organizer unchanged.
        Disposable disposable = model.getFilterOrganizer(requireFilteredScreen()).subscribe(new Consumer<Organizer>() {
            @Override
            public final void accept(Organizer organizer) {
                FilterOrganizerPresenter.this.loadOrganizers(organizer);
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getFilterOrganizer…");
        DisposablesKt.register(disposable, this);
    }

    /**
     * INVALID matches no row, so every row stays unselected and the view shows "all".
     */
    private void loadOrganizers(final Organizer selectedOrganizer) {
        Disposable disposable = model.getOrganizerListItems().subscribe(new Consumer<List<OrganizerListItem>>() {
            @Override
            public final void accept(List<OrganizerListItem> organizers) {
                for (OrganizerListItem item : organizers) {
                    // Rows are compared by identity. With saved organizer X, the row for X becomes
                    // selected and every other row unselected, so showOrganizers then finds a
                    // selected item and unchecks "all".
                    item.setSelected(item.getOrganizer() == selectedOrganizer);
                }
                FilterOrganizerPresenter.this.getPresentedView().showOrganizers(organizers);
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getOrganizerListIt…");
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // A null savedInstanceState throws here before anything loads.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        readFilteredScreen(intentBundle);
        loadSelectedOrganizer();
    }

    public void onOrganizerClicked(OrganizerListItem item) {
        Intrinsics.checkNotNullParameter(item, "organizerListItem");
        // The view is marked before the save starts. If the save fails, the mark stays and the
        // screen stays open.
        getPresentedView().showSelectedOrganizer(item.getOrganizer());
        Disposable disposable = model.saveFilterOrganizer(requireFilteredScreen(), item.getOrganizer()).subscribe(finishScreen(), handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.saveFilterOrganize…");
        DisposablesKt.register(disposable, this);
    }

    /**
     * "All" clears the stored organizer; the view is reset at once.
     */
    public void onAllOrganizersClicked() {
        // The view reset below does not wait for the clear, so a failed clear still leaves the
        // view showing "all" while handleError() runs.
        Disposable disposable = model.clearFilterOrganizer(requireFilteredScreen()).subscribe(finishScreen(), handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.clearFilterOrganiz…");
        DisposablesKt.register(disposable, this);
        FilterOrganizerView view = getPresentedView();
        view.resetSelection();
        view.setAllTypesChecked(true);
    }

    /**
     * Handles the toolbar's up arrow.
     */
    public void onHomePressed() {
        // Closes the screen without saving or clearing.
        this.navigation.finish();
    }
}
