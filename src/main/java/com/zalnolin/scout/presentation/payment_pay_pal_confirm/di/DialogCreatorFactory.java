/*
 * Dagger factory that supplies the dialog helper: each get calls the module's provideDialogCreator
 * and rejects a null result with a NullPointerException. The component wraps it in DoubleCheck, so
 * one component calls it once.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class DialogCreatorFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {
    private final PaymentPayPalConfirmModule module;

    public DialogCreatorFactory(PaymentPayPalConfirmModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DialogAndSnackbarHelper> create(PaymentPayPalConfirmModule module) {
        return new DialogCreatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // The module builds a new helper on every call; caching comes only from the DoubleCheck
        // around this factory.
        DialogAndSnackbarHelper provideInstance = module.provideDialogCreator();
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
