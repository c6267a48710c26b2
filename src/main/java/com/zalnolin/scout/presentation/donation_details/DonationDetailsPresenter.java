/*
 * Drives the donation details screen. onCreate first reads the project id and title from the
 * launch extras, failing fast if either is missing, and then defers to the base detail presenter.
 * loadDetails fetches the project through the model. On success it stores the share URL, thumbnail
 * and funded flag, then pushes the project to the view; on failure it passes the error to the base
 * default handler. The stored id, title and thumbnail are what the comments, donate and updates
 * navigation calls pass on. The cached funded flag lets the donate action be redrawn after the
 * user returns from comments.
 */
package com.zalnolin.scout.presentation.donation_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.share.ShareHelper;

import com.zalnolin.scout.domain.model.donations.DonationsProject;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class DonationDetailsPresenter extends DetailPresenter<DonationDetailsView> {
   /**
    * Last funded state recorded by showDonation. It is false until a project loads, and
    * onActivityResult reuses it to rebuild the donate action.
    */
   private boolean funded;
   private final DonationDetailsModel model;
   private final ScoutNavigator navigation;
   private final ErrorHandler errorHandler;
   private String projectId;
   private String projectTitle;
   private String projectImage;

   public DonationDetailsPresenter(DonationDetailsModel model, ScoutNavigator navigation, ErrorHandler errorHandler, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, DonationDetailsView view) {
      super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      Intrinsics.checkNotNullParameter(detailsActionsBroadcastReceiver, "detailsActionsBroadcastReceiver");
      Intrinsics.checkNotNullParameter(share, "share");
      Intrinsics.checkNotNullParameter(view, "view");
      this.model = model;
      this.navigation = navigation;
      this.errorHandler = errorHandler;
      // These placeholders equal the defaults that readIntentExtras uses, so a missing extra can
      // be detected. projectImage stays empty until a project loads; onDonateClicked passes an
      // empty string if it runs before that.
      this.projectId = "IllegalId";
      this.projectTitle = "IllegalTitle";
      this.projectImage = "";
   }

   /**
    * Static bridge that the success callback in loadDetails uses to reach the private
    * showDonation.
    */
   public static final void access$showDonation(DonationDetailsPresenter presenter, DonationsProject project) {
      presenter.showDonation(project);
   }

   /**
    * The defaults double as "missing" markers. A bundle without projectIdKey yields "IllegalId"
    * and throws, and an extra whose value is literally that placeholder is rejected the same way.
    * Both fields are assigned before either check, so the title is already stored when the id
    * check throws.
    */
   private final void readIntentExtras(Bundle intentBundle) {
      String id = intentBundle.getString("projectIdKey", "IllegalId");
      Intrinsics.checkNotNullExpressionValue(id, "intentBundle.getString(PROJECT_ID_KEY, ILLEGAL_ID)");
      this.projectId = id;
      String title = intentBundle.getString("projectTitleKey", "IllegalTitle");
      Intrinsics.checkNotNullExpressionValue(title, "intentBundle.getString(P\u2026TITLE_KEY, ILLEGAL_TITLE)");
      this.projectTitle = title;
      if (Intrinsics.areEqual(this.projectId, "IllegalId")) {
         throw new IllegalStateException("You must provide donation id when launching this screen");
      }
      if (Intrinsics.areEqual(this.projectTitle, "IllegalTitle")) {
         throw new IllegalStateException("You must provide donation title when launching this screen");
      }
   }

   /**
    * Share URL and thumbnail are stored first, then the view receives the project and the donate
    * state. funded is cached last for use by onActivityResult.
    */
   private final void showDonation(DonationsProject donation) {
      this.setShareUrl(donation.getShareUrl());
      this.projectImage = donation.getImage().getThumbnail();
      this.getView().showDonation(donation);
      this.getView().updateDonateActions(donation.isFunded());
      this.funded = donation.isFunded();
   }

   @Override
   public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
      Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
      Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
      // Extras are read before the base onCreate, so an invalid launch throws before base setup
      // runs and the id is in place for any load that setup starts.
      this.readIntentExtras(intentBundle);
      super.onCreate(intentBundle, savedInstanceState, intentData);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Results for request code 200 return early and never reach the base presenter.
      if (200 == requestCode) {
         return;
      }

      super.onActivityResult(requestCode, resultCode, data);
      // 2132 is the request code that onCommentsClicked uses to start the comments screen. On
      // return the donate action is rebuilt from the cached funded flag, without fetching the
      // project again.
      if (2132 == requestCode) {
         this.getView().updateDonateActions(this.funded);
      }
   }

   public final String getProjectTitle() {
      return this.projectTitle;
   }

   public void onCommentsClicked() {
      this.navigation.commentsScreen(this.projectId, this.projectTitle).startForResult(2132);
   }

   public void onDonateClicked() {
      this.navigation.donateScreen(this.projectId, this.projectTitle, this.projectImage).start();
   }

   public void onUpdatesClicked() {
      this.navigation.updatesScreen(this.projectId, this.projectTitle).start();
   }

   @Override
   public void reloadContent() {
      this.loadDetails();
   }

   @Override
   public void handleError(Throwable error, Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter(error, "error");
      // The action argument is not used. The error goes to the shared handler, tagged with this
      // presenter's name, and the handler's third argument is left at its default.
      ErrorHandler.handleError$default(this.errorHandler, this.getName(), error, null, 4, null);
   }

   /**
    * The retry button, reloadContent and reloadAfterFollowChange all land here, so each of them
    * starts a new fetch with a new subscription.
    */
   public void loadDetails() {
      Disposable disposable = this.model.getDonation(this.projectId).subscribe(new Consumer<DonationsProject>() {
         @Override
         public final void accept(DonationsProject donation) {
            DonationDetailsPresenter presenter = DonationDetailsPresenter.this;
            Intrinsics.checkNotNullExpressionValue(donation, "donation");
            DonationDetailsPresenter.access$showDonation(presenter, donation);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            DonationDetailsPresenter presenter = DonationDetailsPresenter.this;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Failures take the base default error path with no custom action. The view's
            // displayError then decides between the no-internet toolbar and the standard display.
            DetailPresenter.handleErrorWithDefaults$default(presenter, it, null, 2, null);
         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "model.getDonation(donati\u2026r(it) }\n                )");
      // The disposable is handed to DisposablesKt.register with this presenter as owner, instead
      // of being kept in a field.
      DisposablesKt.register(disposable, this);
   }

   @Override
   public void reloadAfterFollowChange() {
      this.loadDetails();
   }
}
