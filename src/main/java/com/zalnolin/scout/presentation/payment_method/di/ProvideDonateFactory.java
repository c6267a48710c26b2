/*
 * Adapts PaymentMethodModule.provideDonate to a Dagger Factory, returning a new
 * DonationPaymentInfoParcelPacker on each get().
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDonateFactory implements Factory<DonationPaymentInfoParcelPacker> {
  private final PaymentMethodModule module;

  public ProvideDonateFactory(PaymentMethodModule module) {
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException. The component memoizes this factory, so
   * the presenter receives one packer per component.
   */
  @Override
  public DonationPaymentInfoParcelPacker get() {
    DonationPaymentInfoParcelPacker packer = module.provideDonate();
    Preconditions.checkNotNull(packer, "Cannot return null from a non-@Nullable @Provides method");
    return packer;
  }

  public static Factory<DonationPaymentInfoParcelPacker> create(PaymentMethodModule module) {
    return new ProvideDonateFactory(module);
  }
}
