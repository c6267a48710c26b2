/*
 * Yields the VoucherValidator from PaymentVoucherModule.provideValidator, which needs no
 * dependencies, and rejects a null result.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.payment_voucher.VoucherValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherRouterFactory implements Factory<VoucherValidator> {

    private final PaymentVoucherModule module;

    public VoucherRouterFactory(PaymentVoucherModule module) {
        this.module = module;
    }

    public static Factory<VoucherValidator> create(PaymentVoucherModule module) {
        return new VoucherRouterFactory(module);
    }

    @Override
    public VoucherValidator get() {
        VoucherValidator result = this.module.provideValidator();
        // A null validator becomes a NullPointerException at injection time, so whatever receives
        // it can assume it is set.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VoucherValidator) result;
    }

}
