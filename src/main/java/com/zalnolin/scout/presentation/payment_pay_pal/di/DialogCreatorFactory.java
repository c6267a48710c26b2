/*
 * Factory that gets the dialog helper from the module. Each get calls provideDialogCreator again,
 * so caching is left to the component's DoubleCheck wrapper, and a null result throws
 * NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {

    private final PaymentPayPalModule module;

    public DialogCreatorFactory(PaymentPayPalModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(PaymentPayPalModule module) {
        return new DialogCreatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        return Preconditions.checkNotNull(module.provideDialogCreator(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
