/*
 * Static setters that write the presenter and the view into the bottom sheet's public fields;
 * MoreActionsComponentImpl calls both during injection.
 */
package com.zalnolin.scout.presentation.moreactions;

public final class MoreActionsBottomSheetInjector
{
    public static void injectPresenter(MoreActionsBottomSheet moreActionsBottomSheet, MoreActionsPresenter presenter) {
        moreActionsBottomSheet.presenter = presenter;
    }
    
    public static void injectView(MoreActionsBottomSheet moreActionsBottomSheet, MoreActionsView view) {
        moreActionsBottomSheet.view = view;
    }
}
