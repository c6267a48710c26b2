/*
 * Dagger factory for ActionsBottomSheetView. Each get() call takes a DialogAndSnackbarHelper from
 * contextProvider and asks the module to build the view, so it does no caching itself; sharing
 * comes from the DoubleCheck wrapper that DaggerFragmentInjector puts around it.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheetView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<ActionsBottomSheetView> {

    private final ScreenModule module;
    private final Provider<DialogAndSnackbarHelper> contextProvider;

    public NavigatorFactory(ScreenModule module, Provider<DialogAndSnackbarHelper> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<ActionsBottomSheetView>
    create(ScreenModule module, Provider<DialogAndSnackbarHelper> contextProvider) {
        return new NavigatorFactory(module, contextProvider);
    }

    @Override
    public ActionsBottomSheetView get() {
        ActionsBottomSheetView provider = module.provideNavigator(contextProvider.get());
        // If the module returns null, this throws NullPointerException with the given message
        // instead of handing null to the fragment.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
