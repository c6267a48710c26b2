/*
 * Static setters that place a presenter and a view into the activity's public fields without any
 * null check.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg;

public final class SelectEventSdgInjector {
    public static void setPresenter(CreateSelectEventSDGActivity activity, SelectEventSdgPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setView(CreateSelectEventSDGActivity activity, SelectEventSdgView view) {
        activity.view = view;
    }
}
