/*
 * Factory for the donation parcel packer. Each get asks the module for a new packer and rejects a
 * null result with NullPointerException. The component wraps it in DoubleCheck, so the presenter
 * gets one packer per component.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationParcelPackerFactory implements Factory<DonationPaymentInfoParcelPacker> {

    private final PaymentPayPalModule module;

    public DonationParcelPackerFactory(PaymentPayPalModule module) {
        this.module = module;
    }

    public static Factory<DonationPaymentInfoParcelPacker> create(PaymentPayPalModule module) {
        return new DonationParcelPackerFactory(module);
    }

    @Override
    public DonationPaymentInfoParcelPacker get() {
        return Preconditions
                .checkNotNull(module.provideDonationParcelPacker(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
