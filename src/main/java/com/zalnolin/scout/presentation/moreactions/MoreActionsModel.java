/*
 * Thin model layer that hands the presenter the user status Single straight from the injected use
 * case, adding no caching or transformation of its own.
 */
package com.zalnolin.scout.presentation.moreactions;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Single;

public class MoreActionsModel
{
    private final UserStatusUseCase getUserStatusUseCase;
    
    public MoreActionsModel(final UserStatusUseCase getUserStatusUseCase) {
        super();
        this.getUserStatusUseCase = getUserStatusUseCase;
    }
    
    public Single<UserStatus> getUserStatus() {
        return this.getUserStatusUseCase.execute();
    }
}
