/*
 * Static setters that assign a MoreActionsBottomSheet's public view and presenter fields. Until
 * each one runs, the matching getter on the sheet throws.
 */
package com.zalnolin.scout.presentation.report;

public final class MoreActionsBottomSheetInjector {

    public static void setView(MoreActionsBottomSheet moreActionsBottomSheet, MoreActionsView moreActionsView) {
        moreActionsBottomSheet.view = moreActionsView;
    }

    public static void setPresenter(MoreActionsBottomSheet moreActionsBottomSheet, ReportContentPresenter reportContentPresenter) {
        moreActionsBottomSheet.presenter = reportContentPresenter;
    }

}
