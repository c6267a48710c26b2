/*
 * Dagger factory for ActionsPresenter. On each get() call it takes an ActionsBottomSheetView from
 * navigatorProvider and asks the module to build the presenter; it does no caching itself, and the
 * DoubleCheck wrapper in DaggerFragmentInjector keeps one instance.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheetView;
import com.zalnolin.scout.presentation.actionsheet.ActionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ActionsPresenter> {

    private final ScreenModule module;
    private final Provider<ActionsBottomSheetView> navigatorProvider;

    public PresenterFactory(ScreenModule module, Provider<ActionsBottomSheetView> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<ActionsPresenter>
    create(ScreenModule module, Provider<ActionsBottomSheetView> navigatorProvider) {
        return new PresenterFactory(module, navigatorProvider);
    }

    @Override
    public ActionsPresenter get() {
        ActionsPresenter provider = module.providePresenter(navigatorProvider.get());
        // If the module returns null, this throws NullPointerException with the given message
        // instead of returning null.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
