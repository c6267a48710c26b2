/*
 * Supplies the screen's view by calling the module's provideView on each get and rejecting a null
 * result; the component wraps it so one view serves both the activity and the presenter.
 */
package com.zalnolin.scout.presentation.payment_confirmation.injection;

import com.zalnolin.scout.presentation.payment_confirmation.PaymentConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<PaymentConfirmationView> {
    private final PaymentConfirmationModule module;

    public ViewFactory(PaymentConfirmationModule module2) {
        this.module = module2;
    }

    public static Factory<PaymentConfirmationView> create(PaymentConfirmationModule module2) {
        return new ViewFactory(module2);
    }

    @Override
    public PaymentConfirmationView get() {
        return (PaymentConfirmationView) Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
