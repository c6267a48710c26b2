/*
 * Android view for the donation updates screen, built on BaseView. The constructor creates
 * view-binding delegates, and setupView wires the toolbar, the list and the retry button. The
 * presenter then switches one ViewAnimator: showProgress, showContent and showEmptyState use
 * children 0, 1 and 2, and displayError uses child 3. List clicks and retry taps go back to the
 * presenter obtained from getPresenter(). Other errors open an alert dialog whose dismiss callback
 * the presenter supplies.
 */
package com.zalnolin.scout.presentation.donation_updates;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.toolbar.SubtitleRunnable;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import app.presentation.base.BaseView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.scout.android.R;

public class DonationUpdatesView extends BaseView<DonationUpdatesPresenter> implements
        ErrorDisplay {

    private final DonationUpdatesAdapter listAdapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final DialogAndSnackbarHelper dialogCreator;
    private final kotlin.properties.ReadOnlyProperty toolbarDelegate;
    /**
     * Metadata for seven bound properties, in a fixed order. Each getter passes the entry at its
     * own index: toolbar 0, contentAnimator 2, updatesList 3, internetRetryButton 5. Reordering
     * the array without updating the getters would give a delegate the wrong property.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;
    private final kotlin.properties.ReadOnlyProperty contentAnimatorDelegate;
    private final kotlin.properties.ReadOnlyProperty updatesListDelegate;
    private final kotlin.properties.ReadOnlyProperty retryButtonDelegate;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[7];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(DonationUpdatesView.class, "toolbar",
                "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl cardWithListProperty = new PropertyReference1Impl(DonationUpdatesView.class, "cardWithList",
                "getCardWithList()Landroidx/cardview/widget/CardView;", 0);
        Reflection.property1(cardWithListProperty);
        properties[1] = cardWithListProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(DonationUpdatesView.class, "contentAnimator",
                "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[2] = contentAnimatorProperty;
        PropertyReference1Impl updatesListProperty = new PropertyReference1Impl(DonationUpdatesView.class, "updatesList",
                "getUpdatesList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(updatesListProperty);
        properties[3] = updatesListProperty;
        PropertyReference1Impl emptyViewProperty = new PropertyReference1Impl(DonationUpdatesView.class, "emptyView",
                "getEmptyView()Lcom/zalnolin/scout/presentation/common/EmptyStateView;", 0);
        Reflection.property1(emptyViewProperty);
        properties[4] = emptyViewProperty;
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(DonationUpdatesView.class, "internetRetryButton",
                "getInternetRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonProperty);
        properties[5] = retryButtonProperty;
        PropertyReference1Impl progressBarProperty = new PropertyReference1Impl(DonationUpdatesView.class, "progressBar",
                "getProgressBar()Landroid/view/View;", 0);
        Reflection.property1(progressBarProperty);
        properties[6] = progressBarProperty;
        delegatedProperties = properties;
    }

    public DonationUpdatesView(
            DonationUpdatesAdapter donationUpdatesListAdapter,
            RecyclerView.ItemDecoration itemDecoration,
            DialogAndSnackbarHelper dialogCreator) {
        Intrinsics.checkNotNullParameter(donationUpdatesListAdapter,
                "donationUpdatesListAdapter");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        this.listAdapter = donationUpdatesListAdapter;
        this.itemDecoration = itemDecoration;
        this.dialogCreator = dialogCreator;
        // The bindView calls follow the same order as the property array: toolbar, card, animator,
        // list, empty state, retry, progress.
        toolbarDelegate = bindView(R.id.toolbar);
        // card, empty state and progress views are bound but never read here
        bindView(R.id.containerCardView);
        contentAnimatorDelegate = bindView(R.id.contentAnimator);
        updatesListDelegate = bindView(R.id.donationUpdatesList);
        bindView(R.id.emptyStateView);
        retryButtonDelegate = bindView(R.id.internetErrorRetry);
        bindView(R.id.progress);
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) contentAnimatorDelegate.getValue(this, delegatedProperties[2]);
    }

    public final View getInternetRetryButton() {
        return (View) retryButtonDelegate.getValue(this, delegatedProperties[5]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarDelegate.getValue(this, delegatedProperties[0]);
    }

    public final RecyclerView getUpdatesList() {
        return (RecyclerView) updatesListDelegate.getValue(this, delegatedProperties[3]);
    }

    /**
     * Each tap calls onRetry, which starts a fresh load. getPresenter() is resolved when the tap
     * happens, not when the listener is set.
     */
    private final void setupRetryListener() {
        getInternetRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().onRetry();
            }
        });
    }

    /**
     * The decoration is added and the adapter attached before the click callback is set.
     * DonationUpdatesAdapter reads the callback when it creates a holder, so holders created after
     * setupView receive this callback.
     */
    private final void setupUpdatesList() {
        RecyclerView it = getUpdatesList();
        it.addItemDecoration(itemDecoration);
        it.setAdapter(listAdapter);
        class UpdateClickAction extends Lambda<Unit> implements
                Function1<Update, Unit> {
            UpdateClickAction() {
                super(1);
            }

            /**
             * Forwards the tapped Update to the presenter, which opens its detail screen.
             */
            public final void onUpdateClick(Update update) {
                Intrinsics.checkNotNullParameter(update, "update");
                getPresenter().onUpdateClicked(update);
            }

            @Override
            public Unit invoke(Update update) {
                onUpdateClick((Update) update);
                return Unit.INSTANCE;
            }
        }
        listAdapter.setOnItemClick(new UpdateClickAction());
    }


    /**
     * The subtitle is applied through toolbar.post, so it takes effect later from the toolbar's
     * message queue and not during this call.
     */
    public void setSubtitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Toolbar toolbar = getToolbar();
        toolbar.post(new SubtitleRunnable(toolbar, subtitle));
    }

    @Override
    public void displayError(String message, int description, Function1<? super View, Unit> retryAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (description == 1000) {
            getContentAnimator().setDisplayedChild(3);
        } else {
            dialogCreator.showAlertDialog(description, R.string.donate_updates,
                    R.string.error_generic_description, getPresenter().createDismissListener());
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_donation_updates;
    }


    @Override
    public void setupView() {
        // Up navigation is enabled only when a support action bar is present after the toolbar
        // setup.
        setupToolbar(getToolbar());
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setupUpdatesList();
        setupRetryListener();
    }

    public void showContent() {
        // The indices used by these three methods must match the child order of the ViewAnimator
        // in activity_donation_updates, since ViewAnimator picks children by position.
        getContentAnimator().setDisplayedChild(1);
    }

    public void showEmptyState() {
        getContentAnimator().setDisplayedChild(2);
    }

    public void showProgress() {
        getContentAnimator().setDisplayedChild(0);
    }

    /**
     * Receives the already filtered list. The presenter calls showContent before this, so the list
     * is visible as the adapter is filled.
     */
    public void showUpdatesList(List<Update> updates) {
        Intrinsics.checkNotNullParameter(updates, "updates");
        listAdapter.setItems(updates);
    }
}
