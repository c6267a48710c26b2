/*
 * Hosts the notification settings screen. initialize hands the activity to its injector, which
 * fills the public presenter and view fields. getView and getPresenter then return those fields
 * and throw an uninitialized-property exception if read before injection. The companion builds the
 * explicit Intent that opens this screen.
 */
package com.zalnolin.scout.presentation.notifications_settings;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.notifications_settings.di.NotificationsSettingsInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsActivity extends BaseActivity<NotificationsSettingsPresenter, NotificationsSettingsView> {
  public static final NotificationsSettingsActivity.Companion companion = new NotificationsSettingsActivity.Companion(null);
  public NotificationsSettingsPresenter presenter;
  public NotificationsSettingsView view;
  /**
   * Created together with the activity and given the activity itself, so it exists before
   * initialize is called.
   */
  private final NotificationsSettingsInjector injector = new NotificationsSettingsInjector(this);

  @Override
  public void initialize() {
    injector.inject(this);
  }

  @Override
  public NotificationsSettingsView getView() {
    NotificationsSettingsView view = this.view;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("notificationsSettingsView");
      // The call above always throws; this throw only ends the branch so the method needs no
      // return value here.
      throw null;
    }

    return view;
  }

  @Override
  public NotificationsSettingsPresenter getPresenter() {
    NotificationsSettingsPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("notificationsSettingsPresenter");
      throw null;
    }

    return presenter;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor exists so the static companion field can
     * create the instance.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, NotificationsSettingsActivity.class);
    }
  }
}
