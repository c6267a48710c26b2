/*
 * Supplies the donation info parcel packer by calling the module's provideDonateParcelPacker on
 * each get. A null result makes Preconditions.checkNotNull throw a NullPointerException with the
 * given message. The component wraps this factory in DoubleCheck, so one packer serves the whole
 * component.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonateParcelPackerProvider implements Factory<DonationPaymentInfoParcelPacker> {

    private final PaymentVoucherModule module;

    public DonateParcelPackerProvider(PaymentVoucherModule paymentVoucherModule) {
        this.module = paymentVoucherModule;
    }

    public static Factory<DonationPaymentInfoParcelPacker> create(PaymentVoucherModule paymentVoucherModule) {
        return new DonateParcelPackerProvider(paymentVoucherModule);
    }

    @Override
    public DonationPaymentInfoParcelPacker get() {
        DonationPaymentInfoParcelPacker provideDonateParcelPacker = this.module.provideDonateParcelPacker();
        Preconditions.checkNotNull(provideDonateParcelPacker, "Cannot return null from a non-@Nullable @Provides method");
        return provideDonateParcelPacker;
    }
}
