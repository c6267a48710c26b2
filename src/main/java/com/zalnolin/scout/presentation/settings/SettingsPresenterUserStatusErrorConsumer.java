/*
 * Discards errors from the user status load, so a failure leaves the extra buttons as the layout
 * set them.
 */
package com.zalnolin.scout.presentation.settings;

import io.reactivex.functions.Consumer;

final class SettingsPresenterUserStatusErrorConsumer<T> implements Consumer<Throwable> {

    public static final SettingsPresenterUserStatusErrorConsumer INSTANCE = new SettingsPresenterUserStatusErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
