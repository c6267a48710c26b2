/*
 * Tells the base ParcelableBundler which key to use for DonationPaymentInfo. DonatePresenter
 * bundles the payment info this way before opening the chat screen.
 */
package com.zalnolin.scout.presentation.donate;

import com.zalnolin.scout.domain.model.donations.DonationPaymentInfo;
import com.zalnolin.scout.presentation.common.bundle.ParcelableBundler;

public class DonationPaymentInfoParcelPacker extends ParcelableBundler<DonationPaymentInfo> {
    private final String key = "donation_payment_info_extra";

    @Override
    public String getKey() {
        return this.key;
    }
}
