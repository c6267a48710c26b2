/*
 * Action that does nothing, used as the completion callback when storing notified place ids.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
