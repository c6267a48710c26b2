/*
 * Constructs the donation details screen's objects from their dependencies, holding the activity
 * so that context, fragment and navigation objects can be tied to it. Most provide methods
 * construct a new object on every call; caching and call order come from the component, which
 * reaches them through the factories.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsActivity;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsModel;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsPresenter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.share.ShareHelper;

import org.scout.android.R;

public class DonationDetailsModule {

  /**
   * Captured at construction and read by every activity-bound provide method, so one module serves
   * exactly one activity.
   */
  private DonationDetailsActivity activity;

  public DonationDetailsModule(DonationDetailsActivity activity) {
    this.activity = activity;
  }

  /**
   * Parameters arrive as helper, formatter and manager, but the view constructor takes the
   * formatter first; keep that mapping when changing either signature.
   */
  DonationDetailsView provideDonationDetailsView(
          DialogAndSnackbarHelper dialogAndSnackbarHelper,
          TimeFormatter timeFormatter,
          FragmentManager fragmentManager) {
    return new DonationDetailsView(timeFormatter, dialogAndSnackbarHelper, fragmentManager);
  }

  /**
   * Forwards the nine use cases to the model constructor in the same order; the component fills
   * getMyUserIdUseCase from its GetUserIdUseCase binding.
   */
  public DonationDetailsModel provideDonationDetailsModel(
      GetDonationsProjectUseCase getDonationsProjectUseCase,
      GetUserLanguageUseCase getUserLanguageUseCase,
      TranslateUseCase translateUseCase,
      UserStatusUseCase userStatusUseCase,
      FollowUserUseCase followUserUseCase,
      BlockUserUseCase blockUserUseCase,
      GetUserIdUseCase getMyUserIdUseCase,
      GetNodeIdUseCase getNodeIdUseCase,
      ReadingListUpdateUseCase readingListUpdateUseCase) {
    return new DonationDetailsModel(
        getDonationsProjectUseCase,
        getUserLanguageUseCase,
        translateUseCase,
        userStatusUseCase,
        followUserUseCase,
        blockUserUseCase,
        getMyUserIdUseCase,
        getNodeIdUseCase,
        readingListUpdateUseCase
    );
  }

  /**
   * Only assembles the presenter; the view and navigator it receives are the component's cached
   * instances, which are also given to the error handler.
   */
  public DonationDetailsPresenter providePresenter(
      DonationDetailsModel model,
      ScoutNavigator navigator,
      ErrorHandler errorHandler,
      DetailsActionsReceiver detailsActionsReceiver,
      ShareHelper shareHelper,
      DonationDetailsView view) {
    return new DonationDetailsPresenter(model, navigator, errorHandler, detailsActionsReceiver, shareHelper, view);
  }

  /**
   * The activity serves as the Context; the share message formatter is what receives it.
   */
  Context provideContext() {
    return activity;
  }

  /**
   * Builds the error handler from the screen view, the album repository, the navigator and the
   * account deletion use case; the component passes its cached view and navigator.
   */
  ErrorHandler provideErrorHandler(DonationDetailsView albumView,
      AlbumRepository albumRepository,
      ScoutNavigator navigator, DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(albumView, albumRepository, navigator, deleteAccountUseCase);
  }

  /**
   * Reads the activity's support fragment manager at call time rather than storing it; the
   * component caches the result.
   */
  FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  ScoutNavigator provideNavigator() {
    return new ActivityNavigator(activity);
  }

  /**
   * Built on the activity; the component caches it and hands it only to the view.
   */
  public DialogAndSnackbarHelper provideDialogAndSnackbarHelper() {
    return new DialogAndSnackbarHelper(activity);
  }

  public ShareMessageFormatter provideShareMessageFormatter(Context context) {
    return new ShareMessageFormatter(context);
  }

  public ShareHelper provideShareHelper(ShareMessageFormatter shareMessageFormatter) {
    // Passes the share_via string resource as an id, not resolved text, and gives ShareHelper the
    // activity directly rather than through the Context binding.
    return new ShareHelper(activity, shareMessageFormatter, R.string.share_via);
  }
}
