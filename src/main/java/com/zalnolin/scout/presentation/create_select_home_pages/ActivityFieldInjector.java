/*
 * Static setters that write an already-built presenter and view into the activity's public fields.
 * The generated component calls both while injecting, presenter first and then view.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

public final class ActivityFieldInjector {

    public static void setPresenter(CreateSelectHomePagesActivity target,
                                    CreateSelectHomePagesPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setView(CreateSelectHomePagesActivity target,
                               CreateSelectHomePagesView view) {
        target.view = view;
    }

}
