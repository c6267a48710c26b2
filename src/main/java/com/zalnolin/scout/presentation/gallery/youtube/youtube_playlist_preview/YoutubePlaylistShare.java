package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.app.Activity;

import app.share.MessageFormatter;
import app.share.ShareHelper;
import app.share.Sharer;

import org.scout.android.R;

/**
 * Share helper for playlist ids. The given formatter turns the id into the shared text, and
 * share_via is the string resource passed to the base helper.
 */
public final class YoutubePlaylistShare extends ShareHelper implements Sharer<String> {

    public YoutubePlaylistShare(Activity activity, MessageFormatter<String> shareExtrasCreator) {
        super(activity, shareExtrasCreator, R.string.share_via);
    }

}
