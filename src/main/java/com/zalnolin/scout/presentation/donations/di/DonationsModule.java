/*
 * Holds the construction logic for the donations screen, each method creating one object from its
 * parameters or the stored activity. The factories call these methods. The activity passed in
 * serves as the Context, as the ShareHelper's host and as the ActivityNavigator's target. Nothing
 * here caches, so each call returns a new instance.
 */
package com.zalnolin.scout.presentation.donations.di;

import android.content.Context;

import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.donation.GetDonationProjectsUseCase;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.donations.DonationsAdapter;
import com.zalnolin.scout.presentation.donations.DonationsModel;
import com.zalnolin.scout.presentation.donations.DonationsPresenter;
import com.zalnolin.scout.presentation.donations.DonationsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import org.scout.android.R;

public class DonationsModule {

  private DonationsActivity activity;

  /**
   * The activity is kept for the module's lifetime, and the context, ShareHelper and navigator
   * built from it hold it as well.
   */
  public DonationsModule(DonationsActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the activity itself, so the formatter and DialogAndSnackbarHelper receive an activity
   * context.
   */
  Context provideContext() {
    return activity;
  }

  public DonationsModel provideDonationsModel(GetDonationProjectsUseCase useCase) {
    return new DonationsModel(useCase);
  }

  public ShareMessageFormatter provideShareIntent(Context context) {
    return new ShareMessageFormatter(context);
  }

  /**
   * Uses the stored activity rather than the injected Context, and passes the share_via resource
   * id rather than a resolved string.
   */
  public ShareHelper provideShareHelper(ShareMessageFormatter messageFormatter) {
    return new ShareHelper(activity, messageFormatter, R.string.share_via);
  }

  /**
   * Each call wraps the activity in a new ActivityNavigator.
   */
  ScoutNavigator provideView() {
    return new ActivityNavigator(activity);
  }

  public DonationsAdapter provideDonationsHelper(
      ShareHelper shareHelper, ScoutNavigator navigator) {
        return new DonationsAdapter(shareHelper, navigator);
  }  

  public EndlessScrollListener provideAdapter() {
    return new EndlessScrollListener();
  }

  DonationsView provideDonationsPresenter(
      DonationsAdapter adapter,
      EndlessScrollListener scrollListener,
      DialogAndSnackbarHelper helper) {
    return new DonationsView(adapter, scrollListener, helper);
  }

  public DialogAndSnackbarHelper provideConnectivity(Context context) {
    return new DialogAndSnackbarHelper(context);
  }

  /**
   * The parameters are passed straight through, in the same order, to the ErrorHandler
   * constructor.
   */
  ErrorHandler provideBasePresenter(
      DonationsView view,
      AlbumRepository repository,
      ScoutNavigator navigator,
      DeleteAccountUseCase analytics) {
    return new ErrorHandler(view, repository, navigator, analytics);
  }

  /**
   * Combines the model, error handler and view into the presenter that the activity receives.
   */
  public DonationsPresenter provideDonationsView(
      DonationsModel model,
      ErrorHandler errorHandler,
      DonationsView view) {
    return new DonationsPresenter(model, errorHandler, view);
  }
}
