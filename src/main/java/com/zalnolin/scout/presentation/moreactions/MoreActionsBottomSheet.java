/*
 * Bottom-sheet fragment for the extra event actions. Factory builds it with two boolean flags in
 * its arguments, and initialize asks MoreActionsComponentHolder to fill the presenter and view
 * fields. The getters then hand those fields to the MvpBottomSheet base. Both getters throw until
 * injection has run, so initialize must come before any use of getMvpView or getPresenter.
 */
package com.zalnolin.scout.presentation.moreactions;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.presentation.base.MvpBottomSheet;

import com.zalnolin.scout.presentation.moreactions.di.MoreActionsComponentHolder;

public final class MoreActionsBottomSheet extends MvpBottomSheet<MoreActionsPresenter, MoreActionsView> {
    public static final Factory factory;
    /**
     * Created together with the fragment, but it builds the component only in inject, which reads
     * getActivity() and so needs the fragment attached to an activity.
     */
    private final MoreActionsComponentHolder injector;
    public MoreActionsPresenter presenter;
    public MoreActionsView view;
    
    public MoreActionsBottomSheet() {
        super();
        this.injector = new MoreActionsComponentHolder(this);
    }
    
    @Override
    public void initialize() {
        this.injector.inject(this);
    }
    
    @Override
    public MoreActionsView getMvpView() {
        MoreActionsView mvpView = this.view;
        if (mvpView != null) {
            return mvpView;
        }
        else {
            throw new IllegalStateException("moreActionsBottomSheetView has not been initialized");
        }
    }
    
    @Override
    public MoreActionsPresenter getPresenter() {
        MoreActionsPresenter mvpPresenter = this.presenter;
        if (mvpPresenter != null) {
            return mvpPresenter;
        }
        else {
            throw new IllegalStateException("moreActionsBottomSheetPresenter has not been initialized");
        }
    }
    
    public final void showBottomSheet(final FragmentManager fragmentManager) {
        super.show(fragmentManager, this.getTag());
    }
    
    static {
        factory = new Factory();
    }
    
    public static final class Factory
    {
        private Factory() {
            super();
        }
        
        /**
         * Stores both flags under the keys that MoreActionsPresenter.onCreate reads; a key that is
         * missing there defaults to false.
         */
        public final MoreActionsBottomSheet create(final boolean hideEventViews, final boolean isTranslationApplied) {
            final MoreActionsBottomSheet instance = new MoreActionsBottomSheet();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("hideEventViewsKey", hideEventViews);
            bundle.putBoolean("alreadyTranslatedKey", isTranslationApplied);
            instance.setArguments(bundle);
            return instance;
        }
    }
}
