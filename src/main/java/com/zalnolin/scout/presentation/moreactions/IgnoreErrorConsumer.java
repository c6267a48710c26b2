package com.zalnolin.scout.presentation.moreactions;

import e.b.s.d_2;

/**
 * Swallows errors of the user status stream.
 */
final class IgnoreErrorConsumer<T> implements d_2<Throwable>
{
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreErrorConsumer INSTANCE;
    
    @Override
    public final void e(final Throwable t) {
    }
    
    static {
        INSTANCE = new IgnoreErrorConsumer<Object>();
    }
}
