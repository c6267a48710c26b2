/*
 * Builds the ActionsBottomSheet's objects, each provide method returning a new instance: the
 * DialogAndSnackbarHelper, then the view built from it, then the presenter built from the view.
 * The helper takes the fragment's context at the moment provideScreenContext runs, so it reflects
 * the fragment's state at injection time, not at construction.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheet;
import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheetView;
import com.zalnolin.scout.presentation.actionsheet.ActionsPresenter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public class ScreenModule {

    private ActionsBottomSheet fragment;

    public ScreenModule(ActionsBottomSheet fragment) {
        this.fragment = fragment;
    }

    public ActionsPresenter providePresenter(ActionsBottomSheetView navigator) {
        return new ActionsPresenter(navigator);
    }

    public ActionsBottomSheetView provideNavigator(DialogAndSnackbarHelper activity) {
        return new ActionsBottomSheetView(activity);
    }

    public DialogAndSnackbarHelper provideScreenContext() {
        // getContext() is read on each call, not when the module is constructed.
        return new DialogAndSnackbarHelper(fragment.getContext());
    }
}
