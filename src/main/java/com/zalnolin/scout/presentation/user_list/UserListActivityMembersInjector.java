/*
 * Static setters that write an activity's public presenter and view fields, which
 * UserListActivity's getters then return instead of throwing.
 */
package com.zalnolin.scout.presentation.user_list;

public final class UserListActivityMembersInjector {

    public static void injectView(UserListActivity activity, UserListView view) {
        activity.view = view;
    }

    public static void injectPresenter(UserListActivity activity, UserListPresenter presenter) {
        activity.presenter = presenter;
    }
}
