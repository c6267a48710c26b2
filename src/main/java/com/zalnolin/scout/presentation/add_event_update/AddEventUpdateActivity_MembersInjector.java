/*
 * Static setters that write an activity's public presenter and view fields; the private
 * constructor keeps the class from being instantiated elsewhere.
 */
package com.zalnolin.scout.presentation.add_event_update;

public final class AddEventUpdateActivity_MembersInjector {

    public static void setPresenter(AddEventUpdateActivity instance, AddEventUpdatePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(AddEventUpdateActivity instance, AddEventUpdateView view) {
        instance.view = view;
    }

    private AddEventUpdateActivity_MembersInjector() {
    }
}
