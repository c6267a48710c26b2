package com.zalnolin.scout.presentation.donation_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.shared.core.util.share.ShareHelper;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import e.b.q.b_2;
import e.b.s.d_2;

import g.s;
import g.y.c.l_2;
import g.y.d.k_2;

/**
 * Holds id, title and thumbnail for the open project. Id and title come from the launch intent;
 * the thumbnail only arrives after a successful load.
 */
public class DonationDetailsPresenter extends DetailPresenter<DonationDetailsView> {
   private boolean funded;
   private final DonationDetailsModel model;
   private final ScoutNavigator navigation;
   private final ErrorHandler errorHandler;
   private String projectId;
   private String projectTitle;
   private String projectImage;

   public DonationDetailsPresenter(DonationDetailsModel model, ScoutNavigator navigation, ErrorHandler errorHandler, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, DonationDetailsView view) {
      super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
      k_2.e(model, "model");
      k_2.e(navigation, "navigation");
      k_2.e(errorHandler, "errorHandler");
      k_2.e(detailsActionsBroadcastReceiver, "detailsActionsBroadcastReceiver");
      k_2.e(share, "share");
      k_2.e(view, "view");
      this.model = model;
      this.navigation = navigation;
      this.errorHandler = errorHandler;
      // Sentinel defaults. readIntentExtras treats them as a missing extra and throws.
      this.projectId = "IllegalId";
      this.projectTitle = "IllegalTitle";
      this.projectImage = "";
   }

   public static final void access$showDonation(DonationDetailsPresenter presenter, DonationsProject project) {
      presenter.showDonation(project);
   }

   /**
    * Both extras are required. A real id or title whose text equals the sentinel is rejected as
    * well.
    */
   private final void readIntentExtras(Bundle intentBundle) {
      String id = intentBundle.getString("projectIdKey", "IllegalId");
      k_2.d(id, "intentBundle.getString(PROJECT_ID_KEY, ILLEGAL_ID)");
      this.projectId = id;
      String title = intentBundle.getString("projectTitleKey", "IllegalTitle");
      k_2.d(title, "intentBundle.getString(P\u2026TITLE_KEY, ILLEGAL_TITLE)");
      this.projectTitle = title;
      if (k_2.a(this.projectId, "IllegalId")) {
         throw new IllegalStateException("You must provide donation id when launching this screen");
      }
      if (k_2.a(this.projectTitle, "IllegalTitle")) {
         throw new IllegalStateException("You must provide donation title when launching this screen");
      }
   }

   private final void showDonation(DonationsProject donation) {
      this.setShareUrl(donation.getShareUrl());
      // Cached for onDonateClicked. Until a load succeeds, the donate screen receives the initial
      // value.
      this.projectImage = donation.getImage().getThumbnail();
      this.getView().showDonation(donation);
      this.getView().updateDonateActions(donation.isFunded());
      // Kept so the donate action can be redrawn after returning from comments.
      this.funded = donation.isFunded();
   }

   @Override
   public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
      k_2.e(intentBundle, "intentBundle");
      k_2.e(savedInstanceState, "savedInstanceState");
      // Extras are read first so projectId and projectTitle are set before the base onCreate runs.
      this.readIntentExtras(intentBundle);
      super.onCreate(intentBundle, savedInstanceState, intentData);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Results for request code 200 are dropped before the base handling.
      if (200 == requestCode) {
         return;
      }

      super.onActivityResult(requestCode, resultCode, data);
      // 2132 is the request code onCommentsClicked uses. When comments return, the donate action
      // is restored from the cached funded flag.
      if (2132 == requestCode) {
         this.getView().updateDonateActions(this.funded);
      }
   }

   public final String getProjectTitle() {
      return this.projectTitle;
   }

   public void onCommentsClicked() {
      // This request code must stay in step with the check in onActivityResult.
      this.navigation.commentsScreen(this.projectId, this.projectTitle).startForResult(2132);
   }

   public void onDonateClicked() {
      this.navigation.donateScreen(this.projectId, this.projectTitle, this.projectImage).start();
   }

   public void onUpdatesClicked() {
      this.navigation.updatesScreen(this.projectId, this.projectTitle).start();
   }

   @Override
   public void hideFollowState() {
   }

   @Override
   public void showErrorWithAction(Throwable error, l_2<? super View, s> action) {
      k_2.e(error, "error");
      // The action argument is ignored; errors always get the default handling.
      ErrorHandler.handleErrorWithDefaults$default(this.errorHandler, this.getSnackbarView(), error, null, 4, null);
   }

   @Override
   public void loadDetails() {
      b_2 disposable = this.model.getDonation(this.projectId).F(new d_2<DonationsProject>() {
         @Override
         public final void e(DonationsProject donation) {
            DonationDetailsPresenter presenter = DonationDetailsPresenter.this;
            k_2.d(donation, "donation");
            DonationDetailsPresenter.access$showDonation(presenter, donation);
         }
      }, new d_2<Throwable>() {
         @Override
         public final void e(Throwable it) {
            DonationDetailsPresenter presenter = DonationDetailsPresenter.this;
            k_2.d(it, "it");
            DetailPresenter.showErrorWithAction$default(presenter, it, null, 2, null);
         }
      });
      k_2.d(disposable, "model.getDonation(donati\u2026r(it) }\n                )");
      // Registered with this presenter instead of being held in a field.
      DisposablesKt.register(disposable, this);
   }

   @Override
   public void showFollowing() {
   }
}
