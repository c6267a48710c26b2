/*
 * Static setters that write a presenter and a view into a CreateContentFinalActivity's public
 * fields.
 */
package com.zalnolin.scout.presentation.create_content_final_screen;

public final class CreateContentFinalBindings {

    public static void setPresenter(CreateContentFinalActivity to, CreateContentFinalPresenter presenter) {
        to.presenter = presenter;
    }

    public static void setView(CreateContentFinalActivity to, CreateContentFinalView view) {
        to.view = view;
    }

}
