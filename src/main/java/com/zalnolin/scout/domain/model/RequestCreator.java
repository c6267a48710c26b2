package com.zalnolin.scout.domain.model;

import com.zalnolin.scout.domain.model.donations.DonationInitialiseRequest;
import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the collected payment info into the request of POST payments/initialise.
 */
public class RequestCreator {

    public DonationInitialiseRequest createDonationInitialiseRequest(DonationPaymentInfo paymentInfo) {
        Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
        return new DonationInitialiseRequest(paymentInfo);
    }
}
