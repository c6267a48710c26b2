/*
 * Factory that supplies the navigator by calling the module's provideNavigator on each get. A null
 * result throws NullPointerException, and the component's DoubleCheck wrapper keeps one navigator
 * per component.
 */
package com.zalnolin.scout.presentation.payment_pay_pal.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {

    private final PaymentPayPalModule module;

    public NavigatorFactory(PaymentPayPalModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(PaymentPayPalModule module) {
        return new NavigatorFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions
                .checkNotNull(module.provideNavigator(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
