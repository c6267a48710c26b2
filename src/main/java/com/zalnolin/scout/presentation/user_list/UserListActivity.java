/*
 * Hosts the user-list screen. As the object initializes it creates a UserListInjector bound to
 * itself, and when initialize runs that injector fills the public presenter and view fields. The
 * getters throw if they are read before injection. The companion builds the Intent that opens this
 * screen, packing the display type and profile id into its extras.
 */
package com.zalnolin.scout.presentation.user_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.user_list.injection.UserListInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserListActivity extends BaseActivity<UserListPresenter, UserListView> {

    public static final Companion Companion = new Companion(null);
    /**
     * Set from outside by the members injector; it stays null until injection runs.
     */
    public UserListPresenter presenter;
    public UserListView view;
    /**
     * Created with this activity during object initialization; the injection itself waits for
     * initialize.
     */
    private final UserListInjector injector = new UserListInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public UserListPresenter getPresenter() {
        UserListPresenter userListPresenter = this.presenter;
        if (userListPresenter != null) {
            return userListPresenter;
        }
        // Throws UninitializedPropertyAccessException when the presenter has not been injected
        // yet, so callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("userListPresenter");
        throw null;
    }

    @Override
    public UserListView getView() {
        UserListView userListView = this.view;
        if (userListView != null) {
            return userListView;
        }
        // Same guard as getPresenter, applied to the view.
        Intrinsics.throwUninitializedPropertyAccessException("userListView");
        throw null;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three arguments must be non-null. Type and profile id are wrapped in
         * UserListDisplayInfo and stored in the extras under UserListDisplayInfoPacker's key.
         */
        public final Intent createIntent(Context context, String profileId, UserListDisplayInfo.Display type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(profileId, "profileId");
            Intrinsics.checkNotNullParameter(type, "type");
            UserListDisplayInfoPacker userListModel = new UserListDisplayInfoPacker();
            Bundle bundle = userListModel.toBundle(new UserListDisplayInfo(type, profileId));
            Intent putExtras = new Intent(context, UserListActivity.class)
                    .putExtras(bundle);
            Intrinsics.checkNotNullExpressionValue(putExtras, "Intent(context, UserList…       .putExtras(bundle)");
            return putExtras;
        }
    }
}
