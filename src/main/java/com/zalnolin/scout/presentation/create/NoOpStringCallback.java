/*
 * Kotlin one-argument callback that ignores its string and returns Unit. validateRequiredInfo
 * passes it, so required-info errors produce no message and only disable upload.
 */
package com.zalnolin.scout.presentation.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(1);
    }

    public final void accept(String it) {
    }

    @Override
    public Unit invoke(String obj) {
        accept(obj);
        return Unit.INSTANCE;
    }
}
