/*
 * Supplies organisation list items in pages. getItems resets paging and fetches the first page.
 * getMoreItems fetches the next page while the loaded total is below the server's count. Both map
 * responses through toItems, which also updates loaded and count, so paging state changes only
 * when a response arrives. setSelectedName decides which items are marked selected, so it should
 * be called before the first fetch.
 */
package com.zalnolin.scout.presentation.select_organization;

import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;

import com.zalnolin.scout.domain.model.user_profile.edit.Organization;
import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse;
import com.zalnolin.scout.presentation.list2.ItemsSource;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Organisations come in pages; the first page has no page number. Items named like the
 * organisation chosen before come marked as selected.
 */
public class SelectOrganizationModel implements ItemsSource<OrganizationListItem> {

    private final FetchOrganization fetchOrganization;
    private final FetchOrganizationPage fetchOrganizationPage;

    private String selectedName = "";
    /**
     * page is the last page fetched. loaded counts items received since the last reset, and count
     * is the total the server last reported.
     */
    private int page = 1;
    private long loaded;
    /**
     * count starts at 0, so hasMoreItems is false until a response has arrived.
     */
    private long count;

    public SelectOrganizationModel(FetchOrganization fetchOrganization, FetchOrganizationPage fetchOrganizationPage) {
        this.fetchOrganization = fetchOrganization;
        this.fetchOrganizationPage = fetchOrganizationPage;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    public Single<List<OrganizationListItem>> getItems() {
        // The reset runs when getItems is called, before the returned Single is subscribed.
        page = 1;
        loaded = 0;
        return fetchOrganization.execute().map(toItems());
    }

    public boolean hasMoreItems() {
        return loaded < count;
    }

    public Single<List<OrganizationListItem>> getMoreItems() {
        if (!hasMoreItems()) {
            // Once everything is loaded, no request is made and an empty list comes back.
            return Single.just(Collections.<OrganizationListItem>emptyList());
        }
        // page advances only in doOnSuccess. A failed fetch therefore leaves page unchanged, and
        // the next call asks for the same page. For example, after the first page page is 1, so
        // the request is for page 2, and page becomes 2 only once it succeeds.
        final int nextPage = page + 1;
        return fetchOrganizationPage.withPage(nextPage).execute().map(toItems())
                .doOnSuccess(new Consumer<List<OrganizationListItem>>() {
                    @Override
                    public void accept(List<OrganizationListItem> items) {
                        page = nextPage;
                    }
                });
    }

    private Function<OrganizationResponse, List<OrganizationListItem>> toItems() {
        return new Function<OrganizationResponse, List<OrganizationListItem>>() {
            @Override
            public List<OrganizationListItem> apply(OrganizationResponse response) {
                // count is overwritten by each response while loaded accumulates. An empty page
                // forces count down to loaded, which ends paging. For example, with count 50 and
                // loaded 40, an empty page sets count to 40, and hasMoreItems becomes false.
                count = response.getCount();
                loaded += response.getData().size();
                if (response.getData().isEmpty()) {
                    count = loaded;
                }
                List<OrganizationListItem> items = new ArrayList<>();
                for (Organization organization : response.getData()) {
                    // Matching uses exact, case-sensitive equals, so every organisation with the
                    // chosen name is marked selected. An organisation with a null name would throw
                    // here.
                    items.add(new OrganizationListItem(organization, organization.getName().equals(selectedName)));
                }
                return items;
            }
        };
    }
}
