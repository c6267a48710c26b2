/*
 * Dagger factory for DialogAndSnackbarHelper that asks the module for a new helper on each get()
 * call; one instance is kept only by the DoubleCheck wrapper in DaggerFragmentInjector.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenContextFactory implements Factory<DialogAndSnackbarHelper> {

    private final ScreenModule module;

    public ScreenContextFactory(ScreenModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(ScreenModule module) {
        return new ScreenContextFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper provider = module.provideScreenContext();
        // If the module returns null, this throws NullPointerException with the given message.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
