package com.zalnolin.scout.presentation.moreactions.di;

import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;

/**
 * Builds a new MoreActionsModel on each get, pulling the use case from useCaseProvider first. The
 * module decides how the model is made.
 */
public final class UserStatusModelFactory implements d.a.b_2<MoreActionsModel>
{
    private final MoreActionsModule module;
    private final f.a.a_2<UserStatusUseCase> useCaseProvider;
    
    public UserStatusModelFactory(final MoreActionsModule module, final f.a.a_2<UserStatusUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }
    
    public static d.a.b_2<MoreActionsModel> create(final MoreActionsModule moreActionsModule, final f.a.a_2<UserStatusUseCase> useCaseProvider) {
        return new UserStatusModelFactory(moreActionsModule, useCaseProvider);
    }
    
    @Override
    public MoreActionsModel get() {
        final MoreActionsModel model = this.module.provideUserStatusModel(this.useCaseProvider.get());
        d.a.c_2.b(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
