/*
 * Bottom sheet fragment whose presenter and view are injected by a ScreenInjector when initialize
 * runs; the two getters throw until that has happened, and showBottomSheet displays the sheet.
 */
package com.zalnolin.scout.presentation.selecttype;

import androidx.fragment.app.FragmentManager;

import app.presentation.base.MvpBottomSheet;

import com.zalnolin.scout.presentation.detail.di.ScreenInjector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectTypeBottomSheet extends MvpBottomSheet<SelectTypePresenter, SelectTypeBottomSheetView> {
    /**
     * Written directly by SelectTypeBottomSheetSetters; both fields are null until injection fills
     * them.
     */
    public SelectTypePresenter presenter;
    public SelectTypeBottomSheetView view;

    private final ScreenInjector screenInjector = new ScreenInjector(this);

    @Override
    public void initialize() {
        screenInjector.inject(this);
    }

    @Override
    public SelectTypeBottomSheetView getMvpView() {
        SelectTypeBottomSheetView selectTypeView = this.view;
        if (selectTypeView != null) {
            return selectTypeView;
        }
        // Throws UninitializedPropertyAccessException when read before injection; the error names
        // selectTypeBottomSheetView rather than the field name, and the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selectTypeBottomSheetView");
        throw null;
    }

    @Override
    public SelectTypePresenter getPresenter() {
        SelectTypePresenter selectTypePresenter = this.presenter;
        if (selectTypePresenter != null) {
            return selectTypePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectTypeBottomSheetPresenter");
        throw null;
    }

    public final void showBottomSheet(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Passes the fragment's own tag, which is null for a fresh instance that has not yet been
        // added.
        super.show(fragmentManager, this.getTag());
    }

    public static final class Companion {
        public final SelectTypeBottomSheet newInstance() {
            return new SelectTypeBottomSheet();
        }

        private Companion() {
        }

    }

    public static final SelectTypeBottomSheet.Companion Companion = new SelectTypeBottomSheet.Companion();

}
