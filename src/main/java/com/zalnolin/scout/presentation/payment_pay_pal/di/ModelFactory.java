/*
 * Factory that returns a new model from the module on each get and throws NullPointerException if
 * the module returns null. Reuse of one instance comes from the component's DoubleCheck wrapper.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.payment_pay_pal.PaymentPayPalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<PaymentPayPalModel> {

    private final PaymentPayPalModule module;

    public ModelFactory(PaymentPayPalModule module) {
        this.module = module;
    }

    public static Factory<PaymentPayPalModel> create(PaymentPayPalModule module) {
        return new ModelFactory(module);
    }

    @Override
    public PaymentPayPalModel get() {
        return Preconditions
                .checkNotNull(module.provideModel(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
