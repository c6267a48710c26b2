package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import d.a.b_2;
import d.a.c_2;

/**
 * Builds the donation packer from the module. It has no inputs from other providers.
 */
public final class ProvideDonateFactory implements b_2<DonationPaymentInfoParcelPacker> {
  private final PaymentMethodModule module;

  public ProvideDonateFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * The module creates a new DonationPaymentInfoParcelPacker each time this runs.
   */
  @Override
  public DonationPaymentInfoParcelPacker get() {
    DonationPaymentInfoParcelPacker packer = module.provideDonate();
    c_2.b(packer, "Cannot return null from a non-@Nullable @Provides method");
    return packer;
  }

  public static b_2<DonationPaymentInfoParcelPacker> create(PaymentMethodModule module) {
    return new ProvideDonateFactory(module);
  }
}
