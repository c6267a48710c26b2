/*
 * Opens a video in whichever app handles an ACTION_VIEW intent, building its URI by putting the
 * video id into a format string given at construction.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public final class IntentVideoLauncher implements VideoLauncher {

    private final Context context;
    /**
     * Format string with a single %s for the id; for example, the format "scheme:%s" and id "abc"
     * give "scheme:abc".
     */
    private final String uriFormat;

    public IntentVideoLauncher(Context context, String uriFormat) {
        this.context = context;
        this.uriFormat = uriFormat;
    }

    @Override
    public void openVideo(String id) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(formatUrl(id))));
    }

    private String formatUrl(String id) {
        // Formats with Locale.ENGLISH so the result does not depend on the device locale.
        return String.format(Locale.ENGLISH, uriFormat, id);
    }

}
