/*
 * Supplies a DialogAndSnackbarHelper from MapsModule on each get(), turning a null result into a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonHelperFactory implements Factory<DialogAndSnackbarHelper> {
    private final MapsModule module;

    public CommonHelperFactory(MapsModule module) {
        this.module = module;
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // Nothing is cached here, and the component leaves this factory unscoped, so every get()
        // builds a new helper on the module's activity.
        return Preconditions.checkNotNull(this.module.provideDialogAndSnackbarHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DialogAndSnackbarHelper> create(MapsModule module) {
        return new CommonHelperFactory(module);
    }
}
