package com.zalnolin.scout.presentation.payment_pay_pal_confirm;

import com.zalnolin.scout.domain.model.donations.DonationSubmitObject;

import app.usecase.donation.CompleteDonationPaymentUseCase;

import e.b.m;

public class PaymentPayPalConfirmModel {

    private final CompleteDonationPaymentUseCase useCase;

    public PaymentPayPalConfirmModel(CompleteDonationPaymentUseCase executePayPalPaymentUseCase) {
        useCase = executePayPalPaymentUseCase;
    }

    /**
     * Passes both ids to the use case unchanged and returns its result for the presenter to
     * observe.
     */
    public m<DonationSubmitObject> executePayment(String paymentId, String payerId) {
        return useCase.withPaymentIds(paymentId, payerId).execute();
    }
}
