/*
 * Static setters that place the presenter and view into the activity's public fields. They do no
 * null check, so a null passed here only shows up later, when the activity's getter throws.
 */
package com.zalnolin.scout.presentation.create_select_event_type;

public final class CreateSelectEventTypeFieldInjector {
    public static void injectPresenter(CreateSelectEventTypeActivity createSelectEventTypeActivity, CreateSelectEventTypePresenter presenter) {
        createSelectEventTypeActivity.presenter = presenter;
    }

    public static void injectView(CreateSelectEventTypeActivity instance, CreateSelectEventTypeView view) {
        instance.view = view;
    }
}
