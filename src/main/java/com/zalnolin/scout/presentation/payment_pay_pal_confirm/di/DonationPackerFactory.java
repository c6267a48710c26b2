/*
 * Dagger factory that supplies the donation info packer: each get calls the module's
 * provideDonationPacker and throws a NullPointerException if that returns null. Inside the
 * component it sits behind DoubleCheck, so the presenter receives one instance per component.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;

public final class DonationPackerFactory implements dagger.internal.Factory<DonationPaymentInfoParcelPacker> {
    private final PaymentPayPalConfirmModule module;

    public DonationPackerFactory(PaymentPayPalConfirmModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DonationPaymentInfoParcelPacker> create(PaymentPayPalConfirmModule module) {
        return new DonationPackerFactory(module);
    }

    @Override
    public DonationPaymentInfoParcelPacker get() {
        // Calling get directly, outside DoubleCheck, creates a new packer on every call, since the
        // module constructs a new one.
        DonationPaymentInfoParcelPacker provideInstance = module.provideDonationPacker();
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
