/*
 * Supplies the IntentVideoLauncher binding by calling PlaylistPreviewModule.provideVideoLink and
 * rejecting a null result with a NullPointerException. The module reads a resource string on each
 * call, and the component's DoubleCheck wrapper limits that to one read per component.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.IntentVideoLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoLinkFactory implements Factory<IntentVideoLauncher> {
    private final PlaylistPreviewModule module;

    public VideoLinkFactory(PlaylistPreviewModule module) {
        this.module = module;
    }

    public static Factory<IntentVideoLauncher> create(PlaylistPreviewModule module) {
        return new VideoLinkFactory(module);
    }

    @Override
    public IntentVideoLauncher get() {
        IntentVideoLauncher provided = module.provideVideoLink();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
