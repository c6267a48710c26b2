/*
 * Owns the donations screen's widgets: a view animator that switches between the loading, list,
 * error and empty children, a pull-to-refresh wrapper, the list with its adapter and
 * endless-scroll listener, a retry button and a toolbar. setupViews wires user actions to the
 * presenter. The presenter then calls showLoading, onLoadingFinished, and then replaceDonations or
 * appendDonations. When a filtered page comes back empty while more pages exist, the view itself
 * asks for the next page before choosing between the list and the empty child.
 */
package com.zalnolin.scout.presentation.donations;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.List;

import org.scout.android.R;

public class DonationsView extends BaseView<DonationsPresenter> implements ErrorDisplay {

    /**
     * Index order is 0 toolbar, 1 list, 2 animator, 3 pull-to-refresh, 4 retry. It must match the
     * indices the getters pass.
     */
    static final KProperty[] delegatedProperties;
    private final DonationsAdapter donationsListAdapter;
    private final EndlessScrollListener listScrollListener;
    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    private final int layoutId;
    private final ReadOnlyProperty toolbarDelegate;
    private final ReadOnlyProperty donationsListDelegate;
    private final ReadOnlyProperty contentAnimatorDelegate;
    private final ReadOnlyProperty pullToRefreshDelegate;
    private final ReadOnlyProperty retryButtonDelegate;

    // Property references handed to the delegates when they are read
    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(DonationsView.class, "toolbar",
                "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl donationsListProperty = new PropertyReference1Impl(DonationsView.class,
                "donationsList", "getDonationsList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(donationsListProperty);
        properties[1] = donationsListProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(DonationsView.class,
                "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[2] = contentAnimatorProperty;
        PropertyReference1Impl pullToRefreshProperty = new PropertyReference1Impl(DonationsView.class,
                "pullToRefresh", "getPullToRefresh()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", 0);
        Reflection.property1(pullToRefreshProperty);
        properties[3] = pullToRefreshProperty;
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(DonationsView.class,
                "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonProperty);
        properties[4] = retryButtonProperty;
        delegatedProperties = properties;
    }

    public DonationsView(DonationsAdapter donationsListAdapter, EndlessScrollListener listScrollListener,
            DialogAndSnackbarHelper dialogCreator) {
        super();
        this.donationsListAdapter = donationsListAdapter;
        this.listScrollListener = listScrollListener;
        layoutId = R.layout.activity_donations;
        toolbarDelegate = bindView(R.id.toolbar);
        donationsListDelegate = bindView(R.id.donationsFeedList);
        contentAnimatorDelegate = bindView(R.id.contentAnimator);
        pullToRefreshDelegate = bindView(R.id.pullToRefresh);
        retryButtonDelegate = bindView(R.id.internetErrorRetry);
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> onClick) {
        // Stops any refresh spinner and shows child 2, the error state that holds the retry
        // button.
        getPullToRefresh().setRefreshing(false);
        getContentAnimator().setDisplayedChild(2);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarDelegate.getValue(this, delegatedProperties[0]);
    }

    public final RecyclerView getDonationsList() {
        return (RecyclerView) donationsListDelegate.getValue(this, delegatedProperties[1]);
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) contentAnimatorDelegate.getValue(this, delegatedProperties[2]);
    }

    public final SwipeRefreshLayout getPullToRefresh() {
        return (SwipeRefreshLayout) pullToRefreshDelegate.getValue(this, delegatedProperties[3]);
    }

    public final View getRetryButton() {
        return (View) retryButtonDelegate.getValue(this, delegatedProperties[4]);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        // The scroll listener is added before the adapter is set. Its load-more callback returns
        // Unit because the listener expects a Kotlin function.
        getDonationsList().addOnScrollListener(listScrollListener);
        getDonationsList().setAdapter(donationsListAdapter);
        listScrollListener.setOnLoadMoreListener(() -> {
            getPresenter().loadMoreDonations();
            return Unit.INSTANCE;
        });
        getPullToRefresh().setColorSchemeResources(R.color.scout_primary);
        // Pull-to-refresh and retry both restart from the first page through loadDonations.
        getPullToRefresh().setOnRefreshListener(() -> getPresenter().loadDonations());
        getRetryButton().setOnClickListener(view -> getPresenter().retry());

        setupToolbar(getToolbar());
    }

    public void showLoading() {
        getContentAnimator().setDisplayedChild(0);
    }

    public void onLoadingFinished(boolean hasMore) {
        // Turns endless scrolling off once the model reports no more pages, so the listener stops
        // asking.
        listScrollListener.setEnabled(hasMore);
        getPullToRefresh().setRefreshing(false);
    }

    public void replaceDonations(List<DonationsProject> donationProjects, boolean hasMore) {
        getPullToRefresh().setRefreshing(false);
        donationsListAdapter.setItems(donationProjects);
        // For example, a raw page of 20 with none published arrives here empty while hasMore is
        // true, so the view fetches the next page instead of showing the empty child. A raw page
        // of 0 items sets hasMore to false and ends that loop.
        updateContent(donationProjects.isEmpty(), hasMore);
    }

    public void appendDonations(List<DonationsProject> donationProjects, boolean hasMore) {
        getPullToRefresh().setRefreshing(false);
        donationsListAdapter.appendItems(donationProjects);
        updateContent(donationProjects.isEmpty(), hasMore);
    }

    /**
     * Fetches again only when this batch was empty and more pages exist. Otherwise the list or
     * empty child is chosen from everything the adapter holds, not just this batch.
     */
    private void updateContent(boolean isEmpty, boolean hasMore) {
        if (isEmpty && hasMore) {
            getPresenter().loadMoreDonations();
        } else {
            showContentOrEmpty();
        }
    }

    private void showContentOrEmpty() {
        getPullToRefresh().setRefreshing(false);
        // Child 1 holds the list, child 3 is shown when there is nothing to list
        int target;
        if (donationsListAdapter.hasItems()) {
            target = 1;
        } else {
            target = 3;
        }
        // The child is changed only when it differs, so an appended page leaves an already
        // displayed list child as it is.
        if (getContentAnimator().getDisplayedChild() != target) {
            getContentAnimator().setDisplayedChild(target);
        }
    }

}
