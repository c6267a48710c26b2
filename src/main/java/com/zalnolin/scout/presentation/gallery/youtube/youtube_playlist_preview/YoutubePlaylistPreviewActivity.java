/*
 * Screen that previews a playlist's videos. When initialize runs, PlaylistPreviewInjector fills
 * the public presenter and view fields, and getPresenter and getView return those fields to
 * BaseActivity. Both getters return null until initialize has run.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di.PlaylistPreviewInjector;

public final class YoutubePlaylistPreviewActivity
        extends BaseActivity<YoutubePlaylistPreviewPresenter, YoutubePlaylistPreviewView> {

    public static final Companion Companion = new Companion();

    public YoutubePlaylistPreviewPresenter youtubePlaylistPreviewPresenter;

    public YoutubePlaylistPreviewView youtubePlaylistPreviewView;

    /**
     * Created when the activity object is constructed, with this activity passed in; it does
     * nothing until initialize calls inject.
     */
    private final PlaylistPreviewInjector component = new PlaylistPreviewInjector(this);

    @Override
    public void initialize() {
        component.inject(this);
    }

    @Override
    public YoutubePlaylistPreviewView getView() {
        return youtubePlaylistPreviewView;
    }

    @Override
    public YoutubePlaylistPreviewPresenter getPresenter() {
        return youtubePlaylistPreviewPresenter;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * putExtras copies every entry of the given bundle into the intent's extras.
         */
        public Intent createIntent(Context context, Bundle bundle) {
            return new Intent(context, YoutubePlaylistPreviewActivity.class).putExtras(bundle);
        }
    }

}
