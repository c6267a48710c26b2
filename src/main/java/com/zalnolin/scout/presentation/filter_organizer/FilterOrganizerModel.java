/*
 * Sits between FilterOrganizerPresenter and three filter use cases plus an OrganizersProvider.
 * Reading, saving and clearing the filter are keyed by a FilteredScreen and return the use case's
 * Single or Completable unchanged. The organizer list comes from the provider instead. It is built
 * here, synchronously and with every item unselected, then wrapped in a Single, and the presenter
 * marks the saved organizer afterwards.
 */
package com.zalnolin.scout.presentation.filter_organizer;

import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.SetFilterOrganizer;
import app.filter.usecase.UpdateFilterScreen;

import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads, saves and clears the organizer filter of one screen through use cases, and builds the
 * list of organizers the user can choose from.
 */
public class FilterOrganizerModel {
    private final FilterOrganizerScreen getFilterOrganizerUseCase;
    private final SetFilterOrganizer saveFilterOrganizerUseCase;
    /**
     * Clearing goes through its own use case rather than saving a value through
     * saveFilterOrganizerUseCase.
     */
    private final UpdateFilterScreen clearFilterOrganizerUseCase;
    private final OrganizersProvider organizersProvider;

    public FilterOrganizerModel(FilterOrganizerScreen getFilterOrganizerUseCase, SetFilterOrganizer saveFilterOrganizerUseCase,
                                UpdateFilterScreen clearFilterOrganizerUseCase, OrganizersProvider organizersProvider) {
        Intrinsics.checkNotNullParameter(getFilterOrganizerUseCase, "getFilterOrganizerUseCase");
        Intrinsics.checkNotNullParameter(saveFilterOrganizerUseCase, "saveFilterOrganizerUseCase");
        Intrinsics.checkNotNullParameter(clearFilterOrganizerUseCase, "clearFilterOrganizerUseCase");
        Intrinsics.checkNotNullParameter(organizersProvider, "organizersProvider");
        this.getFilterOrganizerUseCase = getFilterOrganizerUseCase;
        this.saveFilterOrganizerUseCase = saveFilterOrganizerUseCase;
        this.clearFilterOrganizerUseCase = clearFilterOrganizerUseCase;
        this.organizersProvider = organizersProvider;
    }

    public Completable clearFilterOrganizer(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // Returns a Completable, so the presenter learns only of completion or an error, with no
        // value.
        return this.clearFilterOrganizerUseCase.withFilteredScreen(filteredScreen).execute();
    }

    public Single<Organizer> getFilterOrganizer(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // The Single carries that screen's saved organizer, which the presenter compares by
        // identity against each list row.
        return this.getFilterOrganizerUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Each call builds new, unselected items, so marking a selection changes only that list.
     */
    public Single<List<OrganizerListItem>> getOrganizerListItems() {
        // The list is filled when this method is called, not on subscribe. An empty provider gives
        // an empty list, and the Single still emits it.
        ArrayList<OrganizerListItem> items = new ArrayList<>();
        for (Organizer organizer : this.organizersProvider.getOrganizers()) {
            items.add(new OrganizerListItem(organizer, false));
        }
        // Single.just hands subscribers this same ArrayList, so the presenter's setSelected calls
        // change these very items.
        Single<List<OrganizerListItem>> single = Single.<List<OrganizerListItem>>just(items);
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(items)");
        return single;
    }

    public Completable saveFilterOrganizer(FilteredScreen filteredScreen, Organizer organizer) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        // Both arguments are checked for null before the use case is configured with the screen
        // and then the organizer.
        return this.saveFilterOrganizerUseCase.withFilteredScreen(filteredScreen).withOrganizer(organizer).execute();
    }
}
