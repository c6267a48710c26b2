/*
 * A Runnable that sets a fixed subtitle on a toolbar when run. This lets the subtitle change be
 * posted to run later, for example on a view's message queue.
 */
package com.zalnolin.scout.presentation.common.toolbar;

import androidx.appcompat.widget.Toolbar;

public final class SubtitleRunnable implements Runnable {
    final Toolbar toolbar;
    final CharSequence subtitle;

    public SubtitleRunnable(Toolbar toolbar, CharSequence charSequence) {
        this.toolbar = toolbar;
        this.subtitle = charSequence;
    }

    public final void run() {
        this.toolbar.setSubtitle(this.subtitle);
    }
}
