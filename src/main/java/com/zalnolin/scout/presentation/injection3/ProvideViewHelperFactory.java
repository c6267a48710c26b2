/*
 * Supplies a DialogAndSnackbarHelper and needs nothing besides the module. Each get() calls
 * ScreenModule.provideViewHelper, which builds a new helper from the screen's context. A null
 * result becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.injection3;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;

public final class ProvideViewHelperFactory implements Factory<DialogAndSnackbarHelper> {
    private final ScreenModule module;

    public ProvideViewHelperFactory(ScreenModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(ScreenModule module) {
        return new ProvideViewHelperFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper dialogAndSnackbarHelper = module.provideViewHelper();
        if (dialogAndSnackbarHelper == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return dialogAndSnackbarHelper;
    }
}
