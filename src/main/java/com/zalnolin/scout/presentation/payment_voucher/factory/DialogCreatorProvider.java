/*
 * Supplies the dialog helper by calling the module's provideDialogCreator on each get. A null
 * result makes Preconditions.checkNotNull throw a NullPointerException carrying the given message.
 * The component wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorProvider implements Factory<DialogAndSnackbarHelper> {

    private final PaymentVoucherModule module;

    public DialogCreatorProvider(PaymentVoucherModule paymentVoucherModule) {
        this.module = paymentVoucherModule;
    }

    /**
     * Static entry point the component uses; it only calls the constructor.
     */
    public static Factory<DialogAndSnackbarHelper> create(PaymentVoucherModule paymentVoucherModule) {
        return new DialogCreatorProvider(paymentVoucherModule);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper provideDialogCreator = this.module.provideDialogCreator();
        Preconditions.checkNotNull(provideDialogCreator, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialogCreator;
    }
}
