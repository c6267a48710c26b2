/*
 * Supplies the ShareExtrasFormatter binding by calling PlaylistPreviewModule.provideLink and
 * rejecting a null result with a NullPointerException. provideLink reads a string resource from
 * the activity on every call. The component caches the first result, so that read happens once per
 * component.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.ShareExtrasFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistLinkFactory implements Factory<ShareExtrasFormatter> {
    private final PlaylistPreviewModule module;

    public PlaylistLinkFactory(PlaylistPreviewModule module) {
        this.module = module;
    }

    public static Factory<ShareExtrasFormatter> create(PlaylistPreviewModule module) {
        return new PlaylistLinkFactory(module);
    }

    @Override
    public ShareExtrasFormatter get() {
        ShareExtrasFormatter provided = module.provideLink();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
