/*
 * Supplies the default map preview click handler: a two-argument function that unboxes both
 * coordinates and does nothing with them.
 */
package com.zalnolin.scout.presentation.details_views;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Default map preview click handler that ignores the clicked coordinates.
 */
final class NoOpMapPreviewClick extends Lambda implements Function2 {
    /**
     * A single shared instance, used as the starting value of DetailsView's click handler.
     */
    public static final NoOpMapPreviewClick INSTANCE = new NoOpMapPreviewClick();

    public Object invoke(Object latitude, Object longitude) {
        // Both arguments are cast to Number before unboxing, so arguments that are not numbers
        // throw ClassCastException.
        this.handleMapPreviewClick(((Number)latitude).doubleValue(), ((Number)longitude).doubleValue());
        return Unit.INSTANCE;
    }

    public final void handleMapPreviewClick(double latitude, double longitude) {
    }

    NoOpMapPreviewClick() {
        // Declares an arity of two to Lambda, matching Function2.
        super(2);
    }
}
