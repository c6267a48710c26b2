/*
 * Screen view for a donation project, built on the shared details view. It supplies the layout,
 * binds its extra widgets by id, and in initViews sets the normal toolbar and the click handlers.
 * showDonation spreads a loaded project across the collapsing toolbar, header, author card and
 * funding status view. The presenter drives the view through showDonation and updateDonateActions,
 * and clicks on updates, comments, retry and the donate action call back into the presenter.
 * Errors of type 1000 switch the content animator to its third child and install a separate
 * toolbar titled with the project title; every other error type goes to the base class.
 */
package com.zalnolin.scout.presentation.donation_details;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionItem;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class DonationDetailsView extends BaseDetailsView<DonationDetailsPresenter> {
   /**
    * Table of delegate properties. Entry order must match the indexes the getters pass: 0 updates,
    * 1 comments, 2 animator, 3 retry, 4 no-internet toolbar, 5 status.
    */
   static final KProperty[] $$delegatedProperties;
   private final int layoutResId;
   private final kotlin.properties.ReadOnlyProperty updatesText$delegate;
   private final kotlin.properties.ReadOnlyProperty commentsText$delegate;
   private final kotlin.properties.ReadOnlyProperty viewAnimator$delegate;
   private final kotlin.properties.ReadOnlyProperty retryButton$delegate;
   private final kotlin.properties.ReadOnlyProperty toolbarNoInternet$delegate;
   private final kotlin.properties.ReadOnlyProperty donationDetailsStatus$delegate;

   static {
      KProperty[] properties = new KProperty[6];
      PropertyReference1Impl updatesTextProperty = new PropertyReference1Impl(DonationDetailsView.class, "updatesText", "getUpdatesText()Landroid/widget/TextView;", 0);
      Reflection.property1(updatesTextProperty);
      properties[0] = updatesTextProperty;
      PropertyReference1Impl commentsTextProperty = new PropertyReference1Impl(DonationDetailsView.class, "commentsText", "getCommentsText()Landroid/widget/TextView;", 0);
      Reflection.property1(commentsTextProperty);
      properties[1] = commentsTextProperty;
      PropertyReference1Impl viewAnimatorProperty = new PropertyReference1Impl(DonationDetailsView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
      Reflection.property1(viewAnimatorProperty);
      properties[2] = viewAnimatorProperty;
      PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(DonationDetailsView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
      Reflection.property1(retryButtonProperty);
      properties[3] = retryButtonProperty;
      PropertyReference1Impl toolbarNoInternetProperty = new PropertyReference1Impl(DonationDetailsView.class, "toolbarNoInternet", "getToolbarNoInternet()Landroidx/appcompat/widget/Toolbar;", 0);
      Reflection.property1(toolbarNoInternetProperty);
      properties[4] = toolbarNoInternetProperty;
      PropertyReference1Impl donationDetailsStatusProperty = new PropertyReference1Impl(DonationDetailsView.class, "donationDetailsStatus",
            "getDonationDetailsStatus()Lcom/zalnolin/scout/presentation/donation_details/DonationDetailsStatusView;",
            0);
      Reflection.property1(donationDetailsStatusProperty);
      properties[5] = donationDetailsStatusProperty;
      $$delegatedProperties = properties;
   }

   public DonationDetailsView(TimeFormatter timeFormatter, DialogAndSnackbarHelper dialogCreator, FragmentManager fragmentManager) {
      super(dialogCreator, timeFormatter, fragmentManager);
      Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
      Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // Reported to the base class through getLayoutResId; the ids bound below are looked up as
      // views of this screen.
      this.layoutResId = org.scout.android.R.layout.activity_donation_details;
      this.updatesText$delegate = this.bindView(org.scout.android.R.id.updatesText);
      this.commentsText$delegate = this.bindView(org.scout.android.R.id.commentsText);
      this.viewAnimator$delegate = this.bindView(org.scout.android.R.id.contentAnimator);
      this.retryButton$delegate = this.bindView(org.scout.android.R.id.internetErrorRetry);
      this.toolbarNoInternet$delegate = this.bindView(org.scout.android.R.id.toolbarNoInternet);
      this.donationDetailsStatus$delegate = this.bindView(org.scout.android.R.id.donationDetailsStatus);
   }

   public final TextView getUpdatesText() {
      return (TextView) this.updatesText$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final TextView getCommentsText() {
      return (TextView) this.commentsText$delegate.getValue(this, $$delegatedProperties[1]);
   }

   @Override
   public int getLayoutResId() {
      return this.layoutResId;
   }

   public final View getRetryButton() {
      return (View) this.retryButton$delegate.getValue(this, $$delegatedProperties[3]);
   }

   public final Toolbar getToolbarNoInternet() {
      return (Toolbar) this.toolbarNoInternet$delegate.getValue(this, $$delegatedProperties[4]);
   }

   private final void showNoInternetToolbar() {
      // Shows child index 2 of the content animator, then makes the no-internet toolbar the action
      // bar in place of the toolbar set in initViews.
      ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 2);
      this.setSupportActionBar(this.getToolbarNoInternet());
      // The action bar is read again after setSupportActionBar and null-checked each time, because
      // the getter can return null.
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         // The title comes from the launch extras held by the presenter, so it is available even
         // when the project never loaded.
         actionBar.setTitle(this.getPresenter().getProjectTitle());
      }
   }

   /**
    * Empty override, so a call does nothing on this screen.
    */
   @Override
   public void showMoreActions() {
   }

   @Override
   public void displayError(String message, int errorType, Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Only error type 1000 gets the no-internet toolbar, and in that case message and action go
      // unused. Any other type, for example 1001, falls through to the base display.
      if (errorType == 1000) {
         this.showNoInternetToolbar();
      } else {
         super.displayError(message, errorType, action);
      }
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The up arrow enabled in initViews and in showNoInternetToolbar asks the presenter to
      // close; every other item goes to the base class.
      if (item.getItemId() == android.R.id.home) {
         this.getPresenter().onCloseRequested();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Called only from initViews. Retry calls loadDetails directly instead of going through
    * reloadContent.
    */
   private final void bindClickListeners() {
      this.getUpdatesText().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DonationDetailsView.this.getPresenter().onUpdatesClicked();
         }
      });
      this.getCommentsText().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DonationDetailsView.this.getPresenter().onCommentsClicked();
         }
      });
      this.getRetryButton().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DonationDetailsView.this.getPresenter().loadDetails();
         }
      });
   }

   @Override
   public void initViews() {
      // Normal toolbar. showNoInternetToolbar replaces it with the no-internet one on error type 1000.
      this.setSupportActionBar(this.getToolbar());
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      this.bindClickListeners();
   }

   public final DonationDetailsStatusView getDonationDetailsStatus() {
      return (DonationDetailsStatusView) this.donationDetailsStatus$delegate.getValue(this, $$delegatedProperties[5]);
   }

   public final ViewAnimator getViewAnimator() {
      return (ViewAnimator) this.viewAnimator$delegate.getValue(this, $$delegatedProperties[2]);
   }

   @Override
   public void onAuthorFollowRequested(long authorId) {
      // Handled by running onSeeOriginalClicked, which resets the actions view to a single Share
      // item.
      this.onSeeOriginalClicked();
   }

   @Override
   public void onSeeOriginalClicked() {
      // Clearing first removes any donate item added earlier, so only Share remains until
      // updateDonateActions adds one again.
      this.getActionsView().clearItems();
      // Adapter whose invoke forwards to onAction and returns Unit, so the actions view can call
      // it as a one-argument function.
      final class ShareAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<ActionItem, Unit> {
         ShareAction() {
            super(1);
         }

         public final void onAction(ActionItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DonationDetailsView.this.getPresenter().shareContent();
         }

         @Override
         public Unit invoke(ActionItem it) {
            onAction(it);
            return Unit.INSTANCE;
         }
      }

      // Only the type and click handler are given; both colours and the third extra argument are
      // passed as null.
      this.getActionsView().addItem(ActionType.SHARE, null, null, null, new ShareAction());
   }

   /**
    * Adds one donate item without clearing the actions view first. The funded flag chooses the
    * item type, its two colours and whether it has a click handler.
    */
   public void updateDonateActions(boolean funded) {
      // Starts as the light colour. In the funded branch this value moves to the primary colour,
      // and the secondary colour becomes gray light.
      Integer secondaryColor = org.scout.android.R.color.scout_light;
      ActionsView actionsView = this.getActionsView();
      ActionType actionType;
      final class DonateAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<ActionItem, Unit> {
         DonateAction() {
            super(1);
         }

         public final void onAction(ActionItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            DonationDetailsView.this.getPresenter().onDonateClicked();
         }

         @Override
         public Unit invoke(ActionItem it) {
            onAction(it);
            return Unit.INSTANCE;
         }
      }
      DonateAction clickAction;
      int defaultsMask;
      Integer primaryColor;
      // Funded gives DONATE_INACTIVE with primary scout_light, secondary scout_gray_light and no
      // click handler. Not funded gives DONATE with primary scout_success, secondary scout_light
      // and a click that calls onDonateClicked.
      if (funded) {
         actionType = ActionType.DONATE_INACTIVE;
         Integer inactiveColor = org.scout.android.R.color.scout_gray_light;
         clickAction = null;
         defaultsMask = 24;
         primaryColor = secondaryColor;
         secondaryColor = inactiveColor;
      } else {
         actionType = ActionType.DONATE;
         primaryColor = org.scout.android.R.color.scout_success;
         clickAction = new DonateAction();
         defaultsMask = 8;
      }

      // A null click action leaves the funded item with no handler attached.
      actionsView.addItem(actionType, primaryColor, secondaryColor, null, clickAction);
   }

   public void showDonation(DonationsProject donation) {
      Intrinsics.checkNotNullParameter(donation, "donation");
      // Title and image come from the loaded project here, not from the launch extras.
      this.getCollapsingToolbar().setTitle(donation.getTitle());
      this.getCollapsingToolbar().setDetailsImage(donation.getImage().getThumbnail());
      this.getDetailHeader().bindDonation(donation);
      // The author card is set visible before the author view is bound. The header, author view
      // and status view all bind from the same project.
      ViewExtensionsKt.setVisible(this.getAuthorCard(), true);
      this.getAuthorView().bindDonation(donation, this.getTimeFormatter());
      this.getAuthorView().showFollowButton();
      this.getDonationDetailsStatus().bindDonation(donation);
      // showContent runs last, so the content is revealed only after every part has been bound.
      this.showContent();
   }
}
