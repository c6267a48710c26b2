package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.payment_voucher.VoucherValidator;

import d.a.Factory;
import d.a.Preconditions;

/**
 * Supplies the VoucherValidator from PaymentVoucherModule.provideValidator, which needs no
 * dependencies.
 */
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
        // Not cached here, so each get() calls provideValidator again.
        VoucherValidator result = this.module.provideValidator();
        Preconditions.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VoucherValidator) result;
    }

}
