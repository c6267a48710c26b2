package com.zalnolin.scout.presentation.donation_details;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.i_2;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.BaseDetailsView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionItem;
import com.zalnolin.scout.presentation.common.actions_view.ActionType;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import g.b0.f_2;
import g.s;
import g.y.c.l_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

/**
 * Detail screen for one donation project, laid out from activity_donation_details.
 */
public class DonationDetailsView extends BaseDetailsView<DonationDetailsPresenter> {
   static final f_2[] $$delegatedProperties;
   private final int layoutResId;
   private final g.z.a_2 updatesText$delegate;
   private final g.z.a_2 commentsText$delegate;
   private final g.z.a_2 viewAnimator$delegate;
   private final g.z.a_2 retryButton$delegate;
   private final g.z.a_2 toolbarNoInternet$delegate;
   private final g.z.a_2 donationDetailsStatus$delegate;

   static {
      // Each getter casts the value from a fixed slot: 0 updates, 1 comments, 2 animator, 3 retry,
      // 4 no-internet toolbar, 5 status view. Reordering these breaks the getters.
      f_2[] properties = new f_2[6];
      o updatesTextProperty = new o(DonationDetailsView.class, "updatesText", "getUpdatesText()Landroid/widget/TextView;", 0);
      q.d(updatesTextProperty);
      properties[0] = updatesTextProperty;
      o commentsTextProperty = new o(DonationDetailsView.class, "commentsText", "getCommentsText()Landroid/widget/TextView;", 0);
      q.d(commentsTextProperty);
      properties[1] = commentsTextProperty;
      o viewAnimatorProperty = new o(DonationDetailsView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
      q.d(viewAnimatorProperty);
      properties[2] = viewAnimatorProperty;
      o retryButtonProperty = new o(DonationDetailsView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
      q.d(retryButtonProperty);
      properties[3] = retryButtonProperty;
      o toolbarNoInternetProperty = new o(DonationDetailsView.class, "toolbarNoInternet", "getToolbarNoInternet()Landroidx/appcompat/widget/Toolbar;", 0);
      q.d(toolbarNoInternetProperty);
      properties[4] = toolbarNoInternetProperty;
      o donationDetailsStatusProperty = new o(DonationDetailsView.class, "donationDetailsStatus",
            "getDonationDetailsStatus()Lcom/zalnolin/scout/presentation/donation_details/DonationDetailsStatusView;",
            0);
      q.d(donationDetailsStatusProperty);
      properties[5] = donationDetailsStatusProperty;
      $$delegatedProperties = properties;
   }

   public DonationDetailsView(TimeFormatter timeFormatter, DialogAndSnackbarHelper dialogCreator, i_2 fragmentManager) {
      super(dialogCreator, timeFormatter, fragmentManager);
      k_2.e(timeFormatter, "timeFormatter");
      k_2.e(dialogCreator, "dialogCreator");
      k_2.e(fragmentManager, "fragmentManager");
      this.layoutResId = org.scout.android.R.layout.activity_donation_details;
      this.updatesText$delegate = this.bindView(org.scout.android.R.id.updatesText);
      this.commentsText$delegate = this.bindView(org.scout.android.R.id.commentsText);
      this.viewAnimator$delegate = this.bindView(org.scout.android.R.id.contentAnimator);
      this.retryButton$delegate = this.bindView(org.scout.android.R.id.internetErrorRetry);
      this.toolbarNoInternet$delegate = this.bindView(org.scout.android.R.id.toolbarNoInternet);
      this.donationDetailsStatus$delegate = this.bindView(org.scout.android.R.id.donationDetailsStatus);
   }

   public final TextView getUpdatesText() {
      return (TextView) this.updatesText$delegate.a(this, $$delegatedProperties[0]);
   }

   public final TextView getCommentsText() {
      return (TextView) this.commentsText$delegate.a(this, $$delegatedProperties[1]);
   }

   @Override
   public int getLayoutResId() {
      return this.layoutResId;
   }

   public final View getRetryButton() {
      return (View) this.retryButton$delegate.a(this, $$delegatedProperties[3]);
   }

   public final Toolbar getToolbarNoInternet() {
      return (Toolbar) this.toolbarNoInternet$delegate.a(this, $$delegatedProperties[4]);
   }

   /**
    * Shows animator child 2 and moves the action bar onto the no-internet toolbar. The back arrow
    * and title stay usable although the content never loaded.
    */
   private final void setupToolbar() {
      ViewExtensionsKt.setDisplayedChildIfChanged(this.getViewAnimator(), 2);
      this.setSupportActionBar(this.getToolbarNoInternet());
      androidx.appcompat.app.a_2 actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.s(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         // The title comes from the launch intent, so it is available even when loading failed.
         actionBar.w(this.getPresenter().getProjectTitle());
      }
   }

   @Override
   public void hideLoadingState() {
   }

   @Override
   public void displayError(String message, int errorType, l_2<? super View, s> action) {
      k_2.e(message, "message");
      // Error type 1000 gets the no-internet layout. Every other type goes to the base display.
      if (errorType == 1000) {
         this.setupToolbar();
      } else {
         super.displayError(message, errorType, action);
      }
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
      // No options menu is inflated for this screen.
      k_2.e(menu, "menu");
      k_2.e(menuInflater, "menuInflater");
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      k_2.e(item, "item");
      // The up arrow closes through the presenter instead of the default handling.
      if (item.getItemId() == android.R.id.home) {
         this.getPresenter().onCloseRequested();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   private final void bindListeners() {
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
            // Retry repeats the load for the same projectId.
            DonationDetailsView.this.getPresenter().loadDetails();
         }
      });
   }

   @Override
   public void initViews() {
      // Normal toolbar. setupToolbar replaces it with the no-internet one on error type 1000.
      this.setSupportActionBar(this.getToolbar());
      androidx.appcompat.app.a_2 actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.s(true);
      }

      this.bindListeners();
   }

   public final DonationDetailsStatusView getDonationDetailsStatus() {
      return (DonationDetailsStatusView) this.donationDetailsStatus$delegate.a(this, $$delegatedProperties[5]);
   }

   public final ViewAnimator getViewAnimator() {
      return (ViewAnimator) this.viewAnimator$delegate.a(this, $$delegatedProperties[2]);
   }

   @Override
   public void onAuthorFollowRequested(long authorId) {
      // Following does not apply to donations. The call rebuilds the actions exactly as "see
      // original" does.
      this.onSeeOriginalClicked();
   }

   @Override
   public void onSeeOriginalClicked() {
      // Items are cleared first, so repeated calls leave a single Share action.
      this.getActionsView().clearItems();
      final class ShareAction extends g.y.d.l_2 implements l_2<ActionItem, s> {
         ShareAction() {
            super(1);
         }

         public final void onAction(ActionItem it) {
            k_2.e(it, "it");
            DonationDetailsView.this.getPresenter().shareContent();
         }

         @Override
         public s invoke(ActionItem it) {
            onAction(it);
            return s.a;
         }
      }

      // Mask 14 sets bits 1 to 3, so the two colors and the fourth argument take their defaults.
      // Only the type and the share handler are supplied.
      ActionsView.setActions$default(this.getActionsView(), ActionType.SHARE, null, null, null, new ShareAction(), 14, null);
   }

   public void updateDonateActions(boolean funded) {
      // Starts as scout_light. In the funded branch it becomes the primary color and the secondary
      // switches to scout_gray_light.
      Integer secondaryColor = org.scout.android.R.color.scout_light;
      ActionsView actionsView = this.getActionsView();
      ActionType actionType;
      final class DonateAction extends g.y.d.l_2 implements l_2<ActionItem, s> {
         DonateAction() {
            super(1);
         }

         public final void onAction(ActionItem it) {
            k_2.e(it, "it");
            DonationDetailsView.this.getPresenter().onDonateClicked();
         }

         @Override
         public s invoke(ActionItem it) {
            onAction(it);
            return s.a;
         }
      }
      DonateAction clickAction;
      int defaultsMask;
      Integer primaryColor;
      // Funded projects get an inactive donate action. Mask 24 sets bits 3 and 4, so the fourth
      // argument and the click handler take their defaults.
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
         // Mask 8 defaults only the fourth argument. Type, both colors and the donate handler are
         // all supplied.
         defaultsMask = 8;
      }

      ActionsView.setActions$default(actionsView, actionType, primaryColor, secondaryColor, null, clickAction, defaultsMask, null);
   }

   public void showDonation(DonationsProject donation) {
      k_2.e(donation, "donation");
      this.getCollapsingToolbar().setTitle(donation.getTitle());
      // This is the same thumbnail the presenter caches for the donate screen.
      this.getCollapsingToolbar().setImageUrl(donation.getImage().getThumbnail());
      this.getDetailHeader().bindDetails(donation);
      ViewExtensionsKt.setVisible(this.getAuthorCard(), true);
      this.getDetailsAuthor().bindAuthor(donation, this.getTimeFormatter());
      this.getDetailsAuthor().show();
      this.getDonationDetailsStatus().bindDonation(donation);
      // Content is revealed only after every part has been bound.
      this.showContent();
   }
}
