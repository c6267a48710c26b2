/*
 * Supplies a DonatedAmountFormatter by calling the module's provider method on every get, and
 * throws with a fixed message if the module returns null. Any caching comes from the wrapper the
 * component puts around this factory.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.payment_confirmation.DonatedAmountFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonatedAmountFormatterFactory implements Factory<DonatedAmountFormatter> {
    private final PaymentConfirmationModule module;

    public DonatedAmountFormatterFactory(PaymentConfirmationModule module2) {
        this.module = module2;
    }

    public static Factory<DonatedAmountFormatter> create(PaymentConfirmationModule module2) {
        return new DonatedAmountFormatterFactory(module2);
    }

    @Override
    public DonatedAmountFormatter get() {
        return (DonatedAmountFormatter) Preconditions.checkNotNull(this.module.provideAmountFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
