/*
 * Dagger factory that builds the MoreActionsModel from a user status use case supplied by its
 * provider, leaving construction to MoreActionsModule.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;

public final class UserStatusModelFactory implements dagger.internal.Factory<MoreActionsModel>
{
    private final MoreActionsModule module;
    private final javax.inject.Provider<UserStatusUseCase> useCaseProvider;
    
    public UserStatusModelFactory(final MoreActionsModule module, final javax.inject.Provider<UserStatusUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }
    
    public static dagger.internal.Factory<MoreActionsModel> create(final MoreActionsModule moreActionsModule, final javax.inject.Provider<UserStatusUseCase> useCaseProvider) {
        return new UserStatusModelFactory(moreActionsModule, useCaseProvider);
    }
    
    @Override
    public MoreActionsModel get() {
        // The use case is fetched again on every get, and a new model is built each time. The
        // DoubleCheck wrapper in MoreActionsComponentImpl limits this to one call per component. A
        // null model from the module throws NullPointerException.
        final MoreActionsModel model = this.module.provideUserStatusModel(this.useCaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
