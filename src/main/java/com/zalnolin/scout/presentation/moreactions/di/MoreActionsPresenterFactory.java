/*
 * Dagger factory that builds a MoreActionsPresenter by pulling the view and the model from their
 * providers and passing them to MoreActionsModule.provideMoreActionsPresenter.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.moreactions.MoreActionsModel;
import com.zalnolin.scout.presentation.moreactions.MoreActionsPresenter;
import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

public final class MoreActionsPresenterFactory implements dagger.internal.Factory<MoreActionsPresenter>
{
    private final javax.inject.Provider<MoreActionsModel> modelProvider;
    private final MoreActionsModule module;
    private final javax.inject.Provider<MoreActionsView> viewProvider;
    
    public MoreActionsPresenterFactory(final MoreActionsModule module, final javax.inject.Provider<MoreActionsView> viewProvider, final javax.inject.Provider<MoreActionsModel> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }
    
    public static dagger.internal.Factory<MoreActionsPresenter> create(final MoreActionsModule moreActionsModule, final javax.inject.Provider<MoreActionsView> viewProvider, final javax.inject.Provider<MoreActionsModel> modelProvider) {
        return new MoreActionsPresenterFactory(moreActionsModule, viewProvider, modelProvider);
    }
    
    @Override
    public MoreActionsPresenter get() {
        // Every get calls both providers and the module again. A single shared presenter depends
        // on the DoubleCheck wrapper in MoreActionsComponentImpl, and the view and model are
        // shared only because their providers are wrapped the same way. A null result throws
        // NullPointerException.
        final MoreActionsPresenter presenter = this.module.provideMoreActionsPresenter(this.viewProvider.get(), this.modelProvider.get());
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
