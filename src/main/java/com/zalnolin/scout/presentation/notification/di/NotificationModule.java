/*
 * Creates the notification screen's objects from the activity it was given. The activity serves as
 * the Context and backs the navigator and the PermissionChecker2, while the other methods combine
 * their parameters into the adapter, fragment, error handler, model and presenter. Every method
 * builds a new object on each call; reuse comes from the DoubleCheck wrappers in
 * DaggerNotificationComponent.
 */
package com.zalnolin.scout.presentation.notification.di;

import android.content.Context;

import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.image.TypefaceLoader;
import app.logging.AlbumRepository;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.NotificationActivity;
import com.zalnolin.scout.presentation.notification.NotificationFragment;
import com.zalnolin.scout.presentation.notification.NotificationModel;
import com.zalnolin.scout.presentation.notification.NotificationPresenter;
import com.zalnolin.scout.presentation.notification.adapter.NotificationAdapter;

public class NotificationModule {

  private NotificationActivity activity;

  public NotificationModule(NotificationActivity activity) {
    this.activity = activity;
  }

  Context provideContext() {
    return activity;
  }

  ErrorHandler provideNotificationPresenter(NotificationFragment view,
      AlbumRepository connectivity, DeleteAccountUseCase assetStore,
      ScoutNavigator navigator) {
    // The constructor takes navigator before assetStore, the reverse of this method's parameter
    // order.
    return new ErrorHandler(view, connectivity, navigator, assetStore);
  }

  public EndlessScrollListener provideScrollListener() {
    return new EndlessScrollListener();
  }

  ScoutNavigator provideNavigator() {
    return new ActivityNavigator(activity);
  }

  public NotificationAdapter provideAdapter(TimeFormatter navigator,
      ScoutNavigator presenter, TypefaceLoader preferences) {
    return new NotificationAdapter(navigator, presenter, preferences);
  }

  public NotificationModel provideNotificationsInteractor(UserStatusUseCase analyticsTracker,
      NotificationsFeedUseCase store, UnreadNotificationsUseCase dataStore) {
    return new NotificationModel(analyticsTracker, store, dataStore);
  }


  public NotificationPresenter provideNotificationViewModel(ErrorHandler notificationPresenter,
      NotificationModel interactor, PermissionChecker2 storeLoader,
      ScoutNavigator presenter, NotificationFragment view) {
    // Arguments pass straight through in parameter order. In the component, the fragment comes
    // from the same cached provider that injects the activity's view.
    return new NotificationPresenter(notificationPresenter, interactor, storeLoader, presenter,
        view);
  }

  NotificationFragment provideNotificationFragment(NotificationAdapter adapter,
      EndlessScrollListener scrollListener) {
    // The fragment keeps the adapter and scroll listener it is given for its whole life.
    return new NotificationFragment(adapter, scrollListener);
  }

  PermissionChecker2 provideAssetStore() {
    return new PermissionChecker2(activity);
  }

  TypefaceLoader provideAssetReader(Context context) {
    // The TypefaceLoader reads from the context's AssetManager. With provideContext, those are the
    // activity's assets.
    return new TypefaceLoader(context.getAssets());
  }
}
