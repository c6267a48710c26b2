/*
 * Thin adapter the presenter calls to finish a donation payment. executePayment hands the payment
 * id and payer id to the injected use case and returns the use case's Single.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import app.usecase.donation.CompleteDonationPaymentUseCase;

import io.reactivex.Single;

public class PaymentPayPalConfirmModel {

    private final CompleteDonationPaymentUseCase useCase;

    public PaymentPayPalConfirmModel(CompleteDonationPaymentUseCase executePayPalPaymentUseCase) {
        useCase = executePayPalPaymentUseCase;
    }

    /**
     * The use case is configured with both ids first and only then executed, so the returned
     * Single carries this pair of ids.
     */
    public Single<DonationSubmitObject> executePayment(String paymentId, String payerId) {
        return useCase.withPaymentIds(paymentId, payerId).execute();
    }
}
