/*
 * Thin model between the presenter and the donation initialisation use case. Each call sets the
 * request on the use case and returns the Single from execute. The presenter subscribes to that
 * Single, and the initialised donation object arrives through it.
 */
package com.zalnolin.scout.presentation.payment_method;

import app.usecase.donation.InitialiseDonationUseCase;

import com.zalnolin.scout.domain.model.donations.DonationInitialiseObject;
import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;

import io.reactivex.Single;

public class PaymentMethodModel {
    private final InitialiseDonationUseCase initialiseDonationPaymentUseCase;

    public PaymentMethodModel(InitialiseDonationUseCase initialiseDonationPaymentUseCase) {
        this.initialiseDonationPaymentUseCase = initialiseDonationPaymentUseCase;
    }

    public Single<DonationInitialiseObject> initialisePayment(DonationInitialiseRequest donationInitialiseRequest) {
        // withRequest is chained straight into execute so the request set here is the one executed
        // for this call.
        return this.initialiseDonationPaymentUseCase.withRequest(donationInitialiseRequest).execute();
    }
}
