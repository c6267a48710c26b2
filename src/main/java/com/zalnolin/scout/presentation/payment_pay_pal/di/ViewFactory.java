/*
 * Factory that creates the view through the module, passing the dialog helper read from its
 * provider on each get. A null view throws NullPointerException. The component wraps this factory
 * in DoubleCheck, so the presenter and the activity receive the same view.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<PaymentPayPalView> {

    private final PaymentPayPalModule module;

    private final Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    public ViewFactory(PaymentPayPalModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        this.module = module;
        this.dialogCreatorProvider = dialogCreatorProvider;
    }

    public static Factory<PaymentPayPalView> create(PaymentPayPalModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        return new ViewFactory(module, dialogCreatorProvider);
    }

    @Override
    public PaymentPayPalView get() {
        return Preconditions
                .checkNotNull(module.provideView(dialogCreatorProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
