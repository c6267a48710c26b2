/*
 * Static setters that fill the activity's public presenter and view fields, which its getters
 * require to be non-null.
 */
package com.zalnolin.scout.presentation.edit_number;

public final class EditNumberFieldSetter {
    public static void setEditNumberPresenter(EditNumberActivity activity, EditNumberPresenter edetNumberPresenter){
        activity.editNumberPresenter = edetNumberPresenter;
    }
    public static void setEditNumberView(EditNumberActivity activity, EditNumberView edetNumberView){
        activity.editNumberView = edetNumberView;
    }
}
