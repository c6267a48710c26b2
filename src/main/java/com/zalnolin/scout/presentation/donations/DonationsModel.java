/*
 * Pages through donation projects for the presenter. getDonations resets the offset and fetches
 * the first page, while getMoreDonations fetches from the current offset. Each successful page
 * moves the offset forward by its raw size and records whether it was non-empty, and only after
 * that are the non-published projects filtered out. hasMore reports the flag left by the last
 * completed page.
 */
package com.zalnolin.scout.presentation.donations;

import app.usecase.donation.GetDonationProjectsUseCase;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import io.reactivex.Single;

import java.util.List;

public class DonationsModel {

    /**
     * Offset for the next request. For example, after two pages of 20, the third request starts at
     * 40.
     */
    private long loadedCount;
    private boolean hasMore;
    private final GetDonationProjectsUseCase getDonationsProjectsListUseCase;

    public DonationsModel(GetDonationProjectsUseCase getDonationsProjectsListUseCase) {
        this.getDonationsProjectsListUseCase = getDonationsProjectsListUseCase;
    }

    public Single<List<DonationsProject>> getDonations() {
        // The reset happens when this is called, before the request is built, so withOffset
        // receives 0.
        loadedCount = 0L;
        return getMoreDonations();
    }

    public Single<List<DonationsProject>> getMoreDonations() {
        return getDonationsProjectsListUseCase
                .withOffset(loadedCount)
                .execute()
                .doOnSuccess(page -> recordPage(page))
                .map(PublishedFilter.INSTANCE);
    }

    // The offset counts every loaded project, including the ones filtered out later
    private void recordPage(List<DonationsProject> page) {
        loadedCount += (long) page.size();
        // Only an empty page ends paging. A short but non-empty page still leaves this true, so
        // one more request is needed to find the end.
        hasMore = !page.isEmpty();
    }

    public Single<Boolean> hasMore() {
        // Wraps the value as it is at call time. It is false until the first page succeeds.
        return Single.just(hasMore);
    }
}
