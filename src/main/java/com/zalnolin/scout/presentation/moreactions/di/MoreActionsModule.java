/*
 * Provides the three objects of the actions sheet graph, and each method builds a new instance on
 * every call. MoreActionsComponentImpl wraps them in DoubleCheck providers so they are shared.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;
import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;
import com.zalnolin.scout.presentation.moreactions.MoreActionsPresenter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

public class MoreActionsModule
{
    /**
     * The bottom sheet argument is accepted but not stored, and none of the provide methods depend
     * on it.
     */
    public MoreActionsModule(final MoreActionsBottomSheet moreActionsBottomSheet) {
    }
    
    MoreActionsModel provideUserStatusModel(final UserStatusUseCase userStatusUseCase) {
        return new MoreActionsModel(userStatusUseCase);
    }
    
    public MoreActionsPresenter provideMoreActionsPresenter(final MoreActionsView view, final MoreActionsModel model) {
        return new MoreActionsPresenter(view, model);
    }
    
    MoreActionsView provideMoreActionsView() {
        return new MoreActionsView();
    }
}
