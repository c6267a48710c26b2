/*
 * Static setters that fill ChangePasswordActivity's public presenter and view fields; they assign
 * the fields and do nothing else.
 */
package com.zalnolin.scout.presentation.change_password;

public final class ChangePasswordActivityInjector {

    public static void injectPresenter(ChangePasswordActivity activity, ChangePasswordPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectView(ChangePasswordActivity activity, ChangePasswordView view) {
        activity.view = view;
    }
}
