/*
 * Drives the global search screen. Text changes and submits become searches through
 * GlobalSearchModel, first pages and next pages go to the fragment, and RSVP and more-actions
 * broadcasts become model calls or dialogs. Search and paging share one slot, searchDisposable, so
 * each new query or page request cancels the one in flight; every other subscription is only
 * registered with the presenter. onResume registers the two broadcast receivers and onPause
 * unregisters them. Each resume also reloads user status and active filters, and re-runs the
 * search if the filters changed since the last check.
 */
package com.zalnolin.scout.presentation.global_search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.StringOrStringResource;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.SearchResults;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.presenter.BaseContentPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GlobalSearchPresenter extends BaseContentPresenter<GlobalSearchFragment> implements MoreActionsPressedReceiver.MoreActionsPressedListener, RsvpReceiver.RsvpResultListener {

    private final GlobalSearchModel model;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;
    private final FilteredScreen filterScreen;
    private final RsvpReceiver rsvpActionUpdatesReceiver;
    private final MoreActionsPressedReceiver moreActionsButtonReceiver;
    /**
     * Holds whichever search or next-page subscription started last. It is disposed before another
     * one starts, so a stale response cannot overwrite newer results.
     */
    private Disposable searchDisposable;

    public GlobalSearchPresenter(GlobalSearchModel model, ScoutNavigator navigation, ErrorHandler errorHandler,
                                 RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
                                 MoreActionsPressedReceiver moreActionsButtonPressedBroadcastReceiver,
                                 MoreActionReceiver moreActionSelectedBroadcastReceiver,
                                 GlobalSearchFragment view) {
        super(model, errorHandler, moreActionSelectedBroadcastReceiver, view);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(rsvpActionUpdatesBroadcastReceiver, "rsvpActionUpdatesBroadcastReceiver");
        Intrinsics.checkNotNullParameter(moreActionsButtonPressedBroadcastReceiver, "moreActionsButtonPressedBroadcastReceiver");
        Intrinsics.checkNotNullParameter(moreActionSelectedBroadcastReceiver, "moreActionSelectedBroadcastReceiver");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
        this.rsvpActionUpdatesReceiver = rsvpActionUpdatesBroadcastReceiver;
        this.moreActionsButtonReceiver = moreActionsButtonPressedBroadcastReceiver;
        filterScreen = FilteredScreen.SEARCH;
    }

    /**
     * Runs an RSVP change. The view shows loading when the subscription starts, success does
     * nothing through NoOpAction, and failures go to the error handler under this presenter's
     * name.
     */
    private final void subscribeRsvpUpdate(io.reactivex.Completable completable) {
        Disposable subscription = completable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        GlobalSearchPresenter.this.getPresentedView().showLoading();
                    }
                })
                .subscribe(NoOpAction.INSTANCE, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        ErrorHandler errorHandler = getErrorHandler(GlobalSearchPresenter.this);
                        String name = GlobalSearchPresenter.this.getName();
                        Intrinsics.checkNotNullExpressionValue(error, "error");
                        // Passing null with mask 4 leaves the third handleError argument at its
                        // default.
                        ErrorHandler.handleError$default(errorHandler, name, error, null, 4, null);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(subscription, "completable\n            \u2026rror) }\n                )");
        // Registered with the presenter rather than kept in a field, so a later RSVP does not
        // cancel an earlier one.
        DisposablesKt.register(subscription, this);
    }

    /**
     * Static accessor the anonymous callbacks use to reach the private error handler.
     */
    public static final ErrorHandler getErrorHandler(GlobalSearchPresenter globalSearchPresenter) {
        return globalSearchPresenter.errorHandler;
    }

    /**
     * Fetches the first page for a query and replaces the whole list, unlike loadSearchResults,
     * which appends.
     */
    private final void performSearch(String query) {
        Disposable subscription = model.search(query)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        GlobalSearchPresenter.this.getPresentedView().showLoading();
                    }
                })
                .subscribe(
                        new Consumer<SearchResults>() {
                            @Override
                            public final void accept(SearchResults eventFeed) {
                                GlobalSearchPresenter presenter = GlobalSearchPresenter.this;
                                Intrinsics.checkNotNullExpressionValue(eventFeed, "eventFeed");
                                GlobalSearchPresenter.replaceSearchResults(presenter, eventFeed);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                GlobalSearchPresenter presenter = GlobalSearchPresenter.this;
                                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                                GlobalSearchPresenter.handleSearchError(presenter, throwable);
                            }
                        }
                );
        searchDisposable = subscription;
        // Stored in searchDisposable before registration, so onSearchQueryChanged and
        // loadSearchResults can dispose it early.
        if (subscription != null) {
            DisposablesKt.register(subscription, this);
        }
    }

    public static final void appendSearchResults(GlobalSearchPresenter presenter, SearchResults eventFeed) {
        presenter.showMoreResults(eventFeed);
    }

    public static final void handleSearchError(GlobalSearchPresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    /**
     * Asks, once per call, whether the search filters changed since the last check. If they did,
     * the query currently in the view is searched again through the same five-character rule.
     * Errors are ignored, which leaves the current results in place.
     */
    private final void observeFiltersChanged() {
        Disposable subscription = model.hasFiltersChanged()
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public final void accept(Boolean changed) {
                                Intrinsics.checkNotNullExpressionValue(changed, "changed");
                                if (changed) {
                                    GlobalSearchPresenter presenter = GlobalSearchPresenter.this;
                                    GlobalSearchPresenter.notifyQueryChanged(presenter, presenter.getPresentedView().getQuery());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) { /* NO-OP */ }
                        }
                );
        Intrinsics.checkNotNullExpressionValue(subscription, "model.filtersChangedSinc\u2026OP */ }\n                )");
        DisposablesKt.register(subscription, this);
    }

    public static final void notifyQueryChanged(GlobalSearchPresenter presenter, String query) {
        presenter.onSearchQueryChanged(query);
    }

    /**
     * showResults replaces the list and showMoreResults appends to it; both forward the result's
     * hasMore flag along with its items.
     */
    private final void showResults(SearchResults results) {
        getPresentedView().showFeedItems(results.getListOfFeedItems(), results.getHasMore());
    }

    private final void showMoreResults(SearchResults results) {
        getPresentedView().appendFeedItems(results.getListOfFeedItems(), results.getHasMore());
    }

    /**
     * Shared error path for first-page searches, using the same handler and presenter name as the
     * other callbacks.
     */
    private final void showError(Throwable error) {
        ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
    }

    private final void onSearchQueryChanged(String query) {
        // Disposing first also covers short queries. Typing down below five characters cancels a
        // pending search, so its results cannot replace the no-results state.
        Disposable disposable = searchDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Queries shorter than five characters, the empty one too, are not searched. For example,
        // "cafe" (4) shows no results, while "cafes" (5) starts a search.
        if (query.length() < 5) {
            getPresentedView().showNoFilterResults();
        } else {
            performSearch(query);
        }
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri data) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 2525 with result code 2 and non-null data; any other result
        // gets only the base class handling above. Missing extras keys read as 0, and the status
        // int is mapped through Rsvp.byStatus before the row is updated.
        if (requestCode == 2525 && resultCode == 2 && data != null) {
            Bundle extras = data.getExtras();
            Intrinsics.checkNotNull(extras);
            long eventId = extras.getLong("event_id_key");
            Bundle extras2 = data.getExtras();
            Intrinsics.checkNotNull(extras2);
            int rsvpStatus = extras2.getInt("rsvp_status_key");
            getPresentedView().updateRsvp(eventId, Rsvp.Companion.byStatus(rsvpStatus));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume, so the receivers are registered only between
        // onResume and onPause.
        moreActionsButtonReceiver.unregister(getContext());
        rsvpActionUpdatesReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // User status failures are ignored and leave the view's status untouched.
        Disposable subscription = model.getUserStatus()
                .subscribe(
                        new Consumer<UserStatus>() {
                            @Override
                            public final void accept(UserStatus userStatus) {
                                GlobalSearchFragment presentedView = getPresentedView();
                                Intrinsics.checkNotNullExpressionValue(userStatus, "userStatus");
                                presentedView.updateUserStatus(userStatus);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) { /* NO-OP */ }
                        }
                );
        Intrinsics.checkNotNullExpressionValue(subscription, "model.getUserStatus()\n  \u2026OP */ }\n                )");
        DisposablesKt.register(subscription, this);
        moreActionsButtonReceiver.register(getContext(), this);
        rsvpActionUpdatesReceiver.register(getContext(), this);
        // Active filters are shown again, and a changed filter set triggers a new search, so
        // returning from the filters screen refreshes the results.
        loadActiveFilters();
        observeFiltersChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view's search listener after the base teardown has run.
        getPresentedView().clearSearchListener();
    }

    public void openFilters() {
        // Navigates with the id of the SEARCH filtered screen, the same screen the model checks
        // for filter changes.
        navigation.langScreen(filterScreen.getId()).navigate();
    }

    /**
     * Requests the next page and appends it. A search must have run first, because the model
     * throws while no query is stored. An unfinished first-page search is cancelled by the dispose
     * below.
     */
    public void loadSearchResults() {
        Disposable disposable = searchDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // No loading indicator is shown for paging.
        Disposable subscription = model.loadNextPage()
                .subscribe(
                        new Consumer<SearchResults>() {
                            @Override
                            public final void accept(SearchResults eventFeed) {
                                GlobalSearchPresenter presenter = GlobalSearchPresenter.this;
                                Intrinsics.checkNotNullExpressionValue(eventFeed, "eventFeed");
                                GlobalSearchPresenter.appendSearchResults(presenter, eventFeed);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                ErrorHandler errorHandler = getErrorHandler(GlobalSearchPresenter.this);
                                String name = GlobalSearchPresenter.this.getName();
                                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                                ErrorHandler.handleError$default(errorHandler, name, throwable, null, 4, null);
                            }
                        }
                );
        searchDisposable = subscription;
        if (subscription != null) {
            DisposablesKt.register(subscription, this);
        }
    }

    public static final void replaceSearchResults(GlobalSearchPresenter presenter, SearchResults eventFeed) {
        presenter.showResults(eventFeed);
    }

    public void refreshSearch() {
        // Re-runs the view's current query through onSearchQueryChanged, so the five-character
        // rule and the cancelling of any pending search apply here too.
        onSearchQueryChanged(getPresentedView().getQuery());
    }

    public void loadActiveFilters() {
        // Subscribes with a raw Consumer whose Object overload casts to the filter list before
        // showing it; failures are ignored.
        Disposable subscription = model.getActiveFilters(filterScreen).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        accept((List<StringOrStringResource>) obj);
                    }

                    public final void accept(List<StringOrStringResource> activeFilters) {
                        GlobalSearchFragment presentedView = getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(activeFilters, "activeFilters");
                        presentedView.showActiveFilters(activeFilters);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) { /* NO-OP */ }
                }
        );
        Intrinsics.checkNotNullExpressionValue(subscription, "model.getActiveFilters(f\u2026OP */ }\n                )");
        DisposablesKt.register(subscription, this);
    }

    public void openHelp() {
        navigation.finish2();
    }

    /**
     * Like onQueryTextChanged, but hides the keyboard first; both return true for every query.
     */
    public boolean onQuerySubmitted(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresentedView().hideKeyboard();
        onSearchQueryChanged(query);
        return true;
    }

    @Override
    public void onMoreActionsPressed(long contentId, String shareUrl) {
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        getPresentedView().showReportDialog(contentId);
    }

    @Override
    public void onRsvpChosen(long eventId, Rsvp status) {
        io.reactivex.Completable completable;
        Intrinsics.checkNotNullParameter(status, "status");
        // Only GOING, INTERESTED and CANT_GO map to a model call; any other status throws
        // IllegalStateException before a request is made.
        switch (status) {
            case GOING:
                completable = model.markGoing(eventId);
                break;
            case INTERESTED:
                completable = model.markInterested(eventId);
                break;
            case CANT_GO:
                completable = model.markCantGo(eventId);
                break;
            default:
                throw new IllegalStateException("We should be able to change rsvp status only to: going, interested or can't go");
        }
        subscribeRsvpUpdate(completable);
    }

    @Override
    public void onAnyRsvpChanged(long eventId, Rsvp status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Updates the matching row, then puts the view back in its results state.
        getPresentedView().updateRsvp(eventId, status);
        getPresentedView().showResultsState();
    }

    public boolean onQueryTextChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each call cancels the pending search first. When this runs on every keystroke, only the
        // results for the latest query of five or more characters reach the list.
        onSearchQueryChanged(query);
        return true;
    }
}
