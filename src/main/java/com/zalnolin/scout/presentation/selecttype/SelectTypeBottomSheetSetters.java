/*
 * Static helpers that write the bottom sheet's public presenter and view fields directly, without
 * null checks.
 */
package com.zalnolin.scout.presentation.selecttype;

public final class SelectTypeBottomSheetSetters {
    public static void setPresenter(SelectTypeBottomSheet instance, SelectTypePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(SelectTypeBottomSheet instance, SelectTypeBottomSheetView view) {
        instance.view = view;
    }
}
