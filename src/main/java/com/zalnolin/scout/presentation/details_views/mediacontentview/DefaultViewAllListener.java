/*
 * Supplies the no-op callback that MediaContentView holds as its view-all listener until
 * setOnViewAll is called. invoke forwards to accept, which ignores the view, and returns Unit.
 */
package com.zalnolin.scout.presentation.details_views.mediacontentview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultViewAllListener extends Lambda<Unit> implements Function1<MediaContentView, Unit> {
    public static final DefaultViewAllListener INSTANCE = new DefaultViewAllListener();

    @Override
    public Unit invoke(MediaContentView p1) {
        accept(p1);
        return Unit.INSTANCE;
    }

    DefaultViewAllListener() {
        super(1);
    }

    // Does nothing until a listener is set
    public final void accept(MediaContentView mediaContentView) {
    }
}
