/*
 * Creates the objects that need the HomeActivity or are built by hand for the home screen; the
 * factories call these methods, and caching is done by the component, not here. Each method
 * returns a new instance on every call, except provideContext and provideFragmentManager, which
 * return objects owned by the activity. The stored activity is the one every provided object is
 * tied to.
 */
package com.zalnolin.scout.presentation.home.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.filter.usecase.GetFilterCount;
import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.user.RegisterPushTokenUseCase;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.home.HomeActivity;
import com.zalnolin.scout.presentation.home.HomeFragment;
import com.zalnolin.scout.presentation.home.HomeModel;
import com.zalnolin.scout.presentation.home.HomePresenter;
import com.zalnolin.scout.presentation.home.HomeTabsAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class HomeModule {
  /**
   * Held for the module's lifetime; every provided Context, FragmentManager, helper and navigator
   * derives from it.
   */
  private HomeActivity activity;

  public HomeModule(HomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the activity itself as the Context, so resources and theming are those of
   * HomeActivity.
   */
  Context provideContext() {
    return activity;
  }

  /**
   * Builds a new helper per call; the component's DoubleCheck wrapper keeps one per component.
   */
  public DialogAndSnackbarHelper provideActivityHelper() {
    return new DialogAndSnackbarHelper(activity);
  }

  /**
   * Package-private so only factories in this package call it; the arguments arrive already
   * resolved.
   */
  ErrorHandler provideHomeCoordinator(
      HomeFragment screen,
      AlbumRepository task,
      ScoutNavigator presenter,
      DeleteAccountUseCase helper) {
    return new ErrorHandler(screen, task, presenter, helper);
  }

  /**
   * Uses the activity's support manager, which HomeTabsAdapter and HomeFragment both receive.
   */
  FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  public HomeModel provideHomePresenter(
      GetFilterCount client,
      UserStatusUseCase settings,
      NotificationsFeedUseCase storage,
      RegisterPushTokenUseCase location,
      ReadingListUpdateUseCase preferences) {
    return new HomeModel(client, settings, storage, location, preferences);
  }

  public HomePresenter provideHomeDelegate(
      ScoutNavigator presenter,
      HomeModel homePresenter,
      MoreActionsPressedReceiver backgroundJob,
      EventsTabReceiver backgroundTask,
      MoreActionReceiver backgroundQueue,
      HomeFragment homeScreen,
      ErrorHandler homeCoordinator) {
    return new HomePresenter(
        presenter,
        homePresenter,
        backgroundJob,
        backgroundTask,
        backgroundQueue,
        homeScreen,
        homeCoordinator);
  }

  public HomeTabsAdapter provideHomeToolbar(Context context, FragmentManager fragmentManager) {
    // The third argument is the pixel size of R.dimen.elevation resolved through this context's
    // resources.
    return new HomeTabsAdapter(
        context, fragmentManager, context.getResources().getDimensionPixelSize(R.dimen.elevation));
  }

  HomeFragment provideHomeScreen(
      HomeTabsAdapter homeToolbar,
      FragmentManager fragmentManager,
      DialogAndSnackbarHelper activityHelper) {
    return new HomeFragment(homeToolbar, fragmentManager, activityHelper);
  }

  /**
   * Needs no dependencies, so it is built directly with no provider arguments.
   */
  MoreActionReceiver provideBackgroundQueue() {
    return new MoreActionReceiver();
  }

  /**
   * Hands out an ActivityNavigator bound to the stored activity under the ScoutNavigator type.
   */
  ScoutNavigator provideActivityLifecycle() {
    return new ActivityNavigator(activity);
  }
}
