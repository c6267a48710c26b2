/*
 * Supplies one shared do-nothing handler, the going click callback a view holds until a caller
 * sets its own.
 */
package com.zalnolin.scout.presentation.details_views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default no-op click listener.
final class EmptyGoingAction extends Lambda<Unit> implements Function1<RSVPView, Unit> {
    public static final EmptyGoingAction INSTANCE = new EmptyGoingAction();

    EmptyGoingAction() {
        // Arity 1, since the handler takes the clicked view.
        super(1);
    }

    @Override
    public final Unit invoke(RSVPView it) {
        return Unit.INSTANCE;
    }
}
