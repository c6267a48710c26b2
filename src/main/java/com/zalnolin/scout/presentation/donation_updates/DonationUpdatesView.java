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

import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.scout.android.R;

/**
 * The content ViewAnimator's children are used by index: 0 progress, 1 content, 2 empty state, 3
 * the error shown for description 1000. The child order in activity_donation_updates must match
 * these indices.
 */
public class DonationUpdatesView extends BaseView<DonationUpdatesPresenter> implements
        ErrorDisplay {

    private final DonationUpdatesAdapter listAdapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final DialogAndSnackbarHelper dialogCreator;
    private final g.z.a_2 toolbarDelegate;
    static final g.b0.f_2[] delegatedProperties;
    private final g.z.a_2 contentAnimatorDelegate;
    private final g.z.a_2 updatesListDelegate;
    private final g.z.a_2 retryButtonDelegate;

    static {
        // Seven entries, in the same order the constructor binds the views. The getters read by
        // fixed index, so inserting an entry shifts every index after it.
        g.b0.f_2[] properties = new g.b0.f_2[7];
        o toolbarProperty = new o(DonationUpdatesView.class, "toolbar",
                "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        q.d(toolbarProperty);
        properties[0] = toolbarProperty;
        o cardWithListProperty = new o(DonationUpdatesView.class, "cardWithList",
                "getCardWithList()Landroidx/cardview/widget/CardView;", 0);
        q.d(cardWithListProperty);
        properties[1] = cardWithListProperty;
        o contentAnimatorProperty = new o(DonationUpdatesView.class, "contentAnimator",
                "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        q.d(contentAnimatorProperty);
        properties[2] = contentAnimatorProperty;
        o updatesListProperty = new o(DonationUpdatesView.class, "updatesList",
                "getUpdatesList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        q.d(updatesListProperty);
        properties[3] = updatesListProperty;
        o emptyViewProperty = new o(DonationUpdatesView.class, "emptyView",
                "getEmptyView()Lcom/zalnolin/scout/presentation/common/EmptyStateView;", 0);
        q.d(emptyViewProperty);
        properties[4] = emptyViewProperty;
        o retryButtonProperty = new o(DonationUpdatesView.class, "internetRetryButton",
                "getInternetRetryButton()Landroid/view/View;", 0);
        q.d(retryButtonProperty);
        properties[5] = retryButtonProperty;
        o progressBarProperty = new o(DonationUpdatesView.class, "progressBar",
                "getProgressBar()Landroid/view/View;", 0);
        q.d(progressBarProperty);
        properties[6] = progressBarProperty;
        delegatedProperties = properties;
    }

    public DonationUpdatesView(
            DonationUpdatesAdapter donationUpdatesListAdapter,
            RecyclerView.ItemDecoration itemDecoration,
            DialogAndSnackbarHelper dialogCreator) {
        k_2.e(donationUpdatesListAdapter,
                "donationUpdatesListAdapter");
        k_2.e(itemDecoration, "itemDecoration");
        k_2.e(dialogCreator, "dialogCreator");
        this.listAdapter = donationUpdatesListAdapter;
        this.itemDecoration = itemDecoration;
        this.dialogCreator = dialogCreator;
        // The binding order mirrors delegatedProperties: toolbar 0, card 1, animator 2, list 3,
        // empty 4, retry 5, progress 6.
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
        return (ViewAnimator) contentAnimatorDelegate.a(this, delegatedProperties[2]);
    }

    public final View getInternetRetryButton() {
        return (View) retryButtonDelegate.a(this, delegatedProperties[5]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarDelegate.a(this, delegatedProperties[0]);
    }

    public final RecyclerView getUpdatesList() {
        return (RecyclerView) updatesListDelegate.a(this, delegatedProperties[3]);
    }

    private final void setupRetryListener() {
        getInternetRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Retry reloads through the presenter, which switches the animator back to
                // progress.
                getPresenter().onRetry();
            }
        });
    }

    /**
     * Decoration and adapter are attached here. Running this twice would add the decoration a
     * second time.
     */
    private final void setupUpdatesList() {
        RecyclerView it = getUpdatesList();
        it.addItemDecoration(itemDecoration);
        it.setAdapter(listAdapter);
        class UpdateClickAction extends Lambda implements
                Function1<Update, Unit> {
            UpdateClickAction() {
                super(1);
            }

            public final void onUpdateClick(Update update) {
                k_2.e(update, "update");
                getPresenter().onUpdateClicked(update);
            }

            @Override
            public Unit invoke(Object update) {
                onUpdateClick((Update) update);
                return Unit.INSTANCE;
            }
        }
        // Holders read this callback when they are created, so it must be in place before the list
        // builds rows.
        listAdapter.setOnItemClick(new UpdateClickAction());
    }


    public void setSubtitle(String subtitle) {
        k_2.e(subtitle, "subtitle");
        Toolbar toolbar = getToolbar();
        // Posted to the toolbar's queue, so the subtitle is applied later on the UI thread rather
        // than immediately.
        toolbar.post(new SubtitleRunnable(toolbar, subtitle));
    }

    @Override
    public void displayError(String message, int description, Function1<? super View, Unit> retryAction) {
        k_2.e(message, "message");
        // Description 1000 switches to animator child 3 with its retry button. Any other value
        // opens an alert whose dismissal leaves the screen. message and retryAction are not used.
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
        setupToolbar(getToolbar());
        // The action bar is read after setupToolbar, and a null action bar is skipped.
        androidx.appcompat.app.a_2 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s(true);
        }
        setupUpdatesList();
        setupRetryListener();
    }

    public void showContent() {
        getContentAnimator().setDisplayedChild(1);
    }

    public void showEmptyState() {
        getContentAnimator().setDisplayedChild(2);
    }

    public void showProgress() {
        getContentAnimator().setDisplayedChild(0);
    }

    public void showUpdatesList(List<Update> updates) {
        k_2.e(updates, "updates");
        // This only replaces the adapter's items. Switching the animator to content is the
        // caller's job; showUpdates does it first.
        listAdapter.setItems(updates);
    }
}
