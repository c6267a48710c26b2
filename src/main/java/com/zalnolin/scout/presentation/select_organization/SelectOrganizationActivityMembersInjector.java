/*
 * Provides static setters that assign SelectOrganizationActivity's public presenter and view
 * fields. Injection code can fill them with plain field assignment.
 */
package com.zalnolin.scout.presentation.select_organization;

public final class SelectOrganizationActivityMembersInjector {

    public static void setPresenter(SelectOrganizationActivity activity, SelectOrganizationPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setView(SelectOrganizationActivity activity, SelectOrganizationView view) {
        activity.view = view;
    }
}
