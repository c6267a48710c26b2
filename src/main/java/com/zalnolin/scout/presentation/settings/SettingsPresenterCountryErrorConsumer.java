/*
 * Discards errors from the country load, so a failure leaves the shown country unchanged.
 */
package com.zalnolin.scout.presentation.settings;

import io.reactivex.functions.Consumer;

final class SettingsPresenterCountryErrorConsumer<T> implements Consumer<Throwable> {

    public static final SettingsPresenterCountryErrorConsumer INSTANCE = new SettingsPresenterCountryErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
