/*
 * Runs injection for the preview screen. The constructor fixes the module around the activity.
 * inject adds the application component taken from the activity's Application, builds a
 * PlaylistPreviewComponent and injects the activity.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewActivity;

/** Provides main dependencies for Preview Screen */
public class PlaylistPreviewInjector {

    private final PlaylistPreviewComponent.ComponentBuilder component;

    public PlaylistPreviewInjector(YoutubePlaylistPreviewActivity activity) {
        this.component =
                PlaylistPreviewComponent.builder()
                        .setModule(new PlaylistPreviewModule(activity));
    }

    /**
     * The same builder is reused, so each inject call builds a new component with new instances,
     * while the module stays the one from construction.
     */
    public void inject(YoutubePlaylistPreviewActivity activity) {
        component
                .setComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {
        void inject(YoutubePlaylistPreviewActivity activity);
    }
}
