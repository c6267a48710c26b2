/*
 * Static setters that assign a CreateActivity's presenter and view fields from outside, storing
 * each value as given with no null check.
 */
package com.zalnolin.scout.presentation.create;

public final class CreateActivityBinder {
    public static void setCreatePresenter(CreateActivity target, CreateDraftPresenter createPresenter) {
        target.createPresenter = createPresenter;
    }

    public static void setCreateView(CreateActivity target, CreateContentFragment createView) {
        target.createView = createView;
    }
}
