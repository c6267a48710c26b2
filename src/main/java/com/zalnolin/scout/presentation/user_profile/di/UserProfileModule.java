/*
 * Plain provider methods for the user-profile screen, called by the component's factories, which
 * wrap the results in DoubleCheck. The module caches nothing itself. Most methods build a new
 * object on each call; getContext and fragmentManager instead return the activity and its support
 * FragmentManager.
 */
package com.zalnolin.scout.presentation.user_profile.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.OptionsMenuInvalidator;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.EnglishLocaleProvider;
import com.zalnolin.scout.presentation.user_profile.FollowCountFormatter;
import com.zalnolin.scout.presentation.user_profile.FollowCountTextFormatter;
import com.zalnolin.scout.presentation.user_profile.LocaleProvider;
import com.zalnolin.scout.presentation.user_profile.UserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.UserProfileModel;
import com.zalnolin.scout.presentation.user_profile.UserProfilePagerAdapter;
import com.zalnolin.scout.presentation.user_profile.UserProfileParcelPacker;
import com.zalnolin.scout.presentation.user_profile.UserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.UserProfileView;
import com.zalnolin.scout.presentation.user_profile.ui.RetryPostsReceiver;

import org.scout.android.R;

public class UserProfileModule {

  /**
   * The activity is the module's only state. It serves as the Context, the navigator host, the
   * FragmentManager source and the resource lookup for the format strings.
   */
  private UserProfileActivity activity;

  public UserProfileModule(UserProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the activity itself, not its application context, so anything built from this value
   * refers to the activity.
   */
  Context getContext() {
    return this.activity;
  }

  /**
   * Creates a new ActivityNavigator on each call; sharing within a component comes from the
   * DoubleCheck wrapper.
   */
  ScoutNavigator dialogManager() {
    return new ActivityNavigator(this.activity);
  }

  /**
   * Returns the activity's existing support FragmentManager rather than creating one.
   */
  FragmentManager fragmentManager() {
    return activity.getSupportFragmentManager();
  }

  /**
   * Forwards its nine arguments to UserProfilePresenter in the same order, without checking any of
   * them for null.
   */
  public UserProfilePresenter profileController(
      UserProfileModel useCase,
      UserProfileParcelPacker navigator,
      ScoutNavigator dialogManager,
      ErrorHandler ErrorHandler,
      RsvpReceiver backgroundScheduler,
      MoreActionsPressedReceiver backgroundExecutor,
      RetryPostsReceiver retryPostsReceiver,
      MoreActionReceiver moreActionReceiver,
      UserProfileView view) {
    return new UserProfilePresenter(
        useCase,
        navigator,
        dialogManager,
        ErrorHandler,
        backgroundScheduler,
        backgroundExecutor,
        retryPostsReceiver,
        moreActionReceiver,
        view);
  }

  /**
   * Builds an ErrorHandler from the view, the album repository, the navigator and the
   * delete-account use case. ProfileInteractorFactory calls this and null-checks the result.
   */
  ErrorHandler profileInteractor(
      UserProfileView view,
      AlbumRepository AlbumRepository,
      ScoutNavigator dialogManager,
      DeleteAccountUseCase DeleteAccountUseCase) {
    return new ErrorHandler(
        view, AlbumRepository, dialogManager, DeleteAccountUseCase);
  }

  public OptionsMenuInvalidator imageLoader() {
    return new OptionsMenuInvalidator(activity);
  }

  /**
   * Combines the five application-level use cases into one UserProfileModel, in the order profile,
   * status, follow, block and reading-list update.
   */
  public UserProfileModel useCase(
      GetUserProfileUseCase userRepository,
      UserStatusUseCase analyticsTracker,
      FollowUserUseCase followRepository,
      BlockUserUseCase profileDataSource,
      ReadingListUpdateUseCase preferences) {
    return new UserProfileModel(
        userRepository,
        analyticsTracker,
        followRepository,
        profileDataSource,
        preferences);
  }

  UserProfileParcelPacker navigator() {
    return new UserProfileParcelPacker();
  }

  /**
   * The pager adapter is given the Context, the FragmentManager and the parcel packer, in that
   * order.
   */
  public UserProfilePagerAdapter profileAdapterSource(
      Context context,
      FragmentManager fragmentManager,
      UserProfileParcelPacker navigator) {
    return new UserProfilePagerAdapter(
        context, fragmentManager, navigator);
  }

  /**
   * Builds the view from the pager adapter, menu invalidator, follow-count formatter,
   * FragmentManager and dialog helper.
   */
  UserProfileView profilePresenter(
      UserProfilePagerAdapter profileAdapterSource,
      OptionsMenuInvalidator imageLoader,
      FollowCountFormatter followersPresenterFactory,
      FragmentManager fragmentManager,
      DialogAndSnackbarHelper ResourceHelper) {
    return new UserProfileView(
        profileAdapterSource,
        imageLoader,
        followersPresenterFactory,
        fragmentManager,
        ResourceHelper);
  }

  RetryPostsReceiver imageCache() {
    return new RetryPostsReceiver();
  }

  MoreActionReceiver threadPool() {
    return new MoreActionReceiver();
  }

  public DialogAndSnackbarHelper resourceHelper() {
    return new DialogAndSnackbarHelper(this.activity);
  }

  /**
   * Always returns an EnglishLocaleProvider; nothing from the activity or its configuration is
   * consulted.
   */
  LocaleProvider profileView() {
    return new EnglishLocaleProvider();
  }

  /**
   * Reads the followers and following display-format strings from the activity's resources each
   * time it is called. It passes them to FollowCountTextFormatter after the LocaleProvider, with
   * the followers format first.
   */
  public FollowCountFormatter followersPresenterFactory(LocaleProvider localeProvider) {
    return new FollowCountTextFormatter(
        localeProvider,
        this.activity.getString(R.string.user_profile_followers_display_format),
        this.activity.getString(R.string.user_profile_following_display_format));
  }

}
