/*
 * Supplies the ScoutNavigator from PaymentVoucherModule.provideNavigation, which takes no inputs,
 * so the factory holds only the module.
 */
package com.zalnolin.scout.presentation.payment_voucher.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharePresenterFactory implements Factory<ScoutNavigator> {

    private final PaymentVoucherModule module;

    public SharePresenterFactory(PaymentVoucherModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(PaymentVoucherModule module) {
        return new SharePresenterFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator result = this.module.provideNavigation();
        // A null from the module fails here as a NullPointerException instead of reaching the
        // class being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (ScoutNavigator) result;
    }

}
