/*
 * Helper that hands a Disposable to a DisposableRegistrant's addDisposable, called as
 * DisposablesKt.register(disposable, registrant).
 */
package com.zalnolin.scout.presentation.base;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DisposablesKt {
    public static final void register(Disposable $receiver, DisposableRegistrant registrants) {
        Intrinsics.checkNotNullParameter($receiver, "$this$register");
        Intrinsics.checkNotNullParameter(registrants, "registrants");
        registrants.addDisposable($receiver);
    }
}
