/*
 * Turns a playlist id into the text to share by putting it into a format string given at
 * construction, using Locale.ENGLISH.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import java.util.Locale;

import app.share.MessageFormatter;

public final class ShareExtrasFormatter implements MessageFormatter<String> {

    private final String urlFormat;

    public ShareExtrasFormatter(String urlFormat) {
        this.urlFormat = urlFormat;
    }

    @Override
    public String format(String data) {
        return String.format(Locale.ENGLISH, urlFormat, data);
    }

}
