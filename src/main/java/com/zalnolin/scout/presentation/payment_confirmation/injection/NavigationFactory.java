/*
 * Supplies the navigator by asking the module on each get and rejecting a null result; the module
 * builds it from the activity it holds.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final PaymentConfirmationModule module;

    public NavigationFactory(PaymentConfirmationModule module2) {
        this.module = module2;
    }

    public static Factory<ScoutNavigator> create(PaymentConfirmationModule module2) {
        return new NavigationFactory(module2);
    }

    @Override
    public ScoutNavigator get() {
        // Each call yields a fresh navigator from the module; the component's memoizing wrapper
        // keeps it to one.
        return (ScoutNavigator) Preconditions.checkNotNull(this.module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
