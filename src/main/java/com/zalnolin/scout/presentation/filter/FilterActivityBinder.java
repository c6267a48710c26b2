/*
 * Static setters that put an already-built presenter and view into a FilterActivity's public
 * fields, which its getters read.
 */
package com.zalnolin.scout.presentation.filter;

public final class FilterActivityBinder {
    public FilterActivityBinder() {
    }

    public static void setPresenter(FilterActivity receiver, FilterPresenter presenter) {
        receiver.presenter = presenter;
    }

    public static void setView(FilterActivity receiver, FilterView view) {
        receiver.view = view;
    }

}
