/*
 * Drives the donations screen from the model. On create, refresh or retry it reloads from the
 * first page and replaces the list, while next-page requests from scrolling append. Each result is
 * paired with the model's hasMore flag before it reaches the view. Every subscription is
 * registered with the presenter, and failures go to the shared error handler under this
 * presenter's name.
 */
package com.zalnolin.scout.presentation.donations;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DonationsPresenter extends DisposingPresenter<DonationsView> {

    private final DonationsModel model;
    private final ErrorHandler errorHandler;
    /**
     * Holds only the latest next-page request, so a full reload can cancel it.
     */
    private Disposable loadMoreSubscription;

    public DonationsPresenter(DonationsModel model, ErrorHandler errorHandler, DonationsView view) {
        super(view);
        this.model = model;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // The first load starts as soon as the screen is created, whatever the bundles or uri
        // contain.
        loadDonations();
    }

    public void loadDonations() {
        // Shows the loading child before the request starts, including on pull-to-refresh and
        // retry. A next page still loading is dropped, so it is neither counted nor appended.
        if (loadMoreSubscription != null) loadMoreSubscription.dispose();
        Disposable disposable = model.getDonations()
                .doOnSubscribe(subscription -> getPresentedView().showLoading())
                .subscribe(
                        donations -> handleRefresh(donations),
                        throwable -> ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null)
                );
        // Registering ties the subscription's lifetime to the presenter.
        DisposablesKt.register(disposable, this);
    }

    private void handleRefresh(List<DonationsProject> donations) {
        checkHasMoreAndShow(donations, true);
    }

    public void loadMoreDonations() {
        Disposable disposable = model.getMoreDonations()
                .subscribe(
                        donations -> handleLoadMore(donations),
                        throwable -> ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null)
                );
        // Replaces any earlier handle, so loadDonations can cancel only the most recent next-page
        // request.
        loadMoreSubscription = disposable;
        DisposablesKt.register(disposable, this);
    }

    private void handleLoadMore(List<DonationsProject> donations) {
        checkHasMoreAndShow(donations, false);
    }

    public void retry() {
        loadDonations();
    }

    private void checkHasMoreAndShow(final List<DonationsProject> donations, final boolean update) {
        // Read after the page has succeeded, so the flag reflects the page just recorded. Errors
        // from this read are dropped.
        Disposable disposable = model.hasMore()
                .subscribe(
                        hasMore -> showDonations(donations, update, hasMore),
                        NoOpErrorConsumer.INSTANCE
                );
        DisposablesKt.register(disposable, this);
    }

    private void showDonations(List<DonationsProject> donations, boolean update, boolean hasMore) {
        // Runs before the list changes, so the scroll listener is enabled or disabled for the new
        // state first.
        getPresentedView().onLoadingFinished(hasMore);
        // true comes from a first-page load and replaces everything; false comes from a next page
        // and appends.
        if (update) {
            getPresentedView().replaceDonations(donations, hasMore);
        } else {
            getPresentedView().appendDonations(donations, hasMore);
        }
    }

}
