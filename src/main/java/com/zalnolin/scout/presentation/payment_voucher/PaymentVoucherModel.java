/*
 * Sends a voucher payment through the donation use case: submitPayment sets the payment id and
 * token on the use case, then returns the Single from execute for the presenter to subscribe to.
 */
package com.zalnolin.scout.presentation.payment_voucher;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import app.usecase.donation.ExecuteDonationUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class PaymentVoucherModel {

    private final ExecuteDonationUseCase useCase;

    public PaymentVoucherModel(ExecuteDonationUseCase submitStripeOrVoucherPaymentUseCase) {
        Intrinsics.checkNotNullParameter(submitStripeOrVoucherPaymentUseCase, "submitStripeOrVoucherPaymentUseCase");
        this.useCase = submitStripeOrVoucherPaymentUseCase;
    }

    public Single<DonationSubmitObject> submitPayment(String paymentId, String token) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(token, "token");
        // The presenter passes the entered voucher text as the token argument here.
        return this.useCase.withPaymentAndToken(paymentId, token).execute();
    }
}
