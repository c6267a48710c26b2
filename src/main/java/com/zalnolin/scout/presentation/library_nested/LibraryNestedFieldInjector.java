/*
 * Static setters that store a view and a presenter in the fragment's public fields; the component
 * calls them during injection, presenter first.
 */
package com.zalnolin.scout.presentation.library_nested;

public final class LibraryNestedFieldInjector {

    public static void setView(LibraryNestedFragment injectee, LibraryNestedView libraryNestedView) {
        injectee.view = libraryNestedView;
    }

    public static void setPresenter(LibraryNestedFragment injectee, LibraryNestedPresenter libraryNestedPresenter) {
        injectee.presenter = libraryNestedPresenter;
    }

}
