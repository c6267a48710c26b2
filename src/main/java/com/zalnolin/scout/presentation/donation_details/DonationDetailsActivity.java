/*
 * Hosts the donation details screen. initialize hands the activity to its injector, and the two
 * getters then give the presenter and view fields to the base activity. Each getter throws an
 * uninitialized-property error while its field is still null, so both fields must be set before
 * the base class asks for them; DonationDetailsMembersInjector has setters for exactly these
 * fields. The nested Launcher builds the Intent that opens this screen, carrying the project id
 * and title under the keys the presenter reads back in onCreate.
 */
package com.zalnolin.scout.presentation.donation_details;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.donation_details.di.DonationDetailsInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DonationDetailsActivity extends BaseActivity<DonationDetailsPresenter, DonationDetailsView> {
   public DonationDetailsPresenter presenter;
   public DonationDetailsView view;
   /**
    * Created with this activity at construction time; initialize is the only place that uses it.
    */
   private final DonationDetailsInjector injector = new DonationDetailsInjector(this);
   /**
    * Static holder for intent building; the null argument selects the public Launcher constructor,
    * which only delegates to the private one.
    */
   public static final DonationDetailsActivity.Launcher Companion = new DonationDetailsActivity.Launcher(null);

   @Override
   public void initialize() {
      this.injector.inject(this);
   }

   @Override
   public DonationDetailsView getView() {
      DonationDetailsView view = this.view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("donationDetailsView");
         throw null;
      }
      return view;
   }

   @Override
   public DonationDetailsPresenter getPresenter() {
      DonationDetailsPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("donationDetailsPresenter");
         throw null;
      }
      return presenter;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Both extras are required, because the presenter throws when it finds either key missing.
       * For example, createIntent(ctx, "42", "Wells") gives an Intent for this activity with
       * projectIdKey = "42" and projectTitleKey = "Wells".
       */
      public final Intent createIntent(Context context, String projectId, String projectTitle) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(projectId, "projectId");
         Intrinsics.checkNotNullParameter(projectTitle, "projectTitle");
         Intent intent = new Intent(context, DonationDetailsActivity.class).putExtra("projectIdKey", projectId)
               .putExtra("projectTitleKey", projectTitle);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Donation\u2026_TITLE_KEY, projectTitle)");
         return intent;
      }
   }
}
