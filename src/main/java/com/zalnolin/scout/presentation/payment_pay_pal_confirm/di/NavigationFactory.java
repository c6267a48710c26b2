/*
 * Supplies the ScoutNavigator for the PayPal confirm graph. Each get calls the module's
 * provideNavigation, and no instance is kept between calls.
 */
package com.zalnolin.scout.presentation.payment_pay_pal_confirm.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class NavigationFactory implements dagger.internal.Factory<ScoutNavigator> {
    private final PaymentPayPalConfirmModule module;

    public NavigationFactory(PaymentPayPalConfirmModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ScoutNavigator> create(PaymentPayPalConfirmModule module) {
        return new NavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator provideInstance = module.provideNavigation();
        // A null navigator fails here with this message instead of being returned.
        dagger.internal.Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
