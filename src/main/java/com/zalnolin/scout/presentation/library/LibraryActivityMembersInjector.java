/*
 * Static setters that write a presenter and a view straight into a LibraryActivity's public
 * fields, with no null check on either value.
 */
package com.zalnolin.scout.presentation.library;

public final class LibraryActivityMembersInjector {
    public static void injectPresenter(LibraryActivity instance, LibraryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(LibraryActivity instance, LibraryView view) {
        instance.view = view;
    }
}
