/*
 * Supplies DonationPaymentInfoParcelPacker through DonateActivityModule.provideDonateRenderer,
 * which takes no inputs and makes a new one per call. The component caches it with DoubleCheck and
 * passes it to DonateControllerFactory as the renderer.
 */
package com.zalnolin.scout.presentation.donate.inject;

import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import dagger.internal.Factory;

public final class DonateRendererFactory implements Factory<DonationPaymentInfoParcelPacker> {
  private final DonateActivityModule module;

  public DonateRendererFactory(DonateActivityModule module) {
    this.module = module;
  }

  public static Factory<DonationPaymentInfoParcelPacker> create(DonateActivityModule module) {
    return new DonateRendererFactory(module);
  }

  @Override
  public DonationPaymentInfoParcelPacker get() {
    DonationPaymentInfoParcelPacker provided = module.provideDonateRenderer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
