/*
 * Wires the playlist preview screen's object graph and injects it into
 * YoutubePlaylistPreviewActivity. ComponentBuilder collects a PlaylistPreviewModule and an
 * ApplicationComponent. build refuses to continue without both, then initialize chains the
 * factories into providers, each wrapped by DoubleCheck so it builds its value once per component.
 * inject resolves the presenter, which pulls in the whole graph, then the view, and hands both to
 * the activity through PresenterViewSetter.
 */
package com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.IntentVideoLauncher;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.PresenterViewSetter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.ShareExtrasFormatter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistModel;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewActivity;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewPresenter;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistShare;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubeVideosAdapter;

import app.usecase.gallery.PlaylistVideos;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistPreviewComponent implements PlaylistPreviewInjector.Injector {
    /**
     * Field names follow the module methods, not the types: presenter holds the
     * YoutubePlaylistModel, controller the YoutubePlaylistPreviewPresenter, adapter the view, and
     * holder the YoutubeVideosAdapter.
     */
    private Provider<PlaylistVideos> client;

    private Provider<YoutubePlaylistModel> presenter;

    private Provider<ShareExtrasFormatter> link;

    private Provider<YoutubePlaylistPacker> model;

    private Provider<YoutubePlaylistShare> loader;

    private Provider<IntentVideoLauncher> videoLink;

    private Provider<YoutubeVideosAdapter> holder;

    private Provider<YoutubePlaylistPreviewView> adapter;

    private Provider<YoutubePlaylistPreviewPresenter> controller;

    private PlaylistPreviewComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters here. Each factory captures a provider field's current value, so a field must
     * be assigned before any factory that takes it: link before loader, holder before adapter, and
     * all five inputs before controller. Moving a line earlier would pass null and fail on the
     * first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ComponentBuilder builder) {
        // client is not wrapped in DoubleCheck, so each get asks the application component again.
        // It is still reached once per component, because presenter, its only consumer, is cached.
        this.client = new ClientProvider(builder.component);
        this.presenter =
                DoubleCheck.provider(PlaylistPresenterFactory.create(builder.module, client));
        this.model = DoubleCheck.provider(PlaylistModelFactory.create(builder.module));
        this.link = DoubleCheck.provider(PlaylistLinkFactory.create(builder.module));
        this.loader = DoubleCheck.provider(PlaylistLoaderFactory.create(builder.module, link));
        this.videoLink = DoubleCheck.provider(VideoLinkFactory.create(builder.module));
        this.holder = DoubleCheck.provider(PlaylistHolderFactory.create(builder.module));
        this.adapter = DoubleCheck.provider(PlaylistAdapterFactory.create(builder.module, holder));
        this.controller =
                DoubleCheck.provider(
                        PlaylistControllerFactory.create(
                                builder.module, presenter, model, loader, videoLink, adapter));
    }

    /**
     * controller.get() runs first and creates the view through the cached adapter provider. The
     * following adapter.get() returns that same instance, so the presenter and the activity share
     * one view object.
     */
    private YoutubePlaylistPreviewActivity injectMembers(YoutubePlaylistPreviewActivity instance) {
        PresenterViewSetter.setPresenter(instance, controller.get());
        PresenterViewSetter.setView(instance, adapter.get());
        return instance;
    }

    @Override
    public void inject(YoutubePlaylistPreviewActivity activity) {
        injectMembers(activity);
    }

    /**
     * Bridges the application-level component into this graph. A null from playlistVideos becomes
     * a NullPointerException instead of propagating.
     */
    private static class ClientProvider implements Provider<PlaylistVideos> {

        private final ApplicationComponent component;

        ClientProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PlaylistVideos get() {
            PlaylistVideos playlistVideos = component.playlistVideos();
            Preconditions.checkNotNull(playlistVideos, "Cannot return null from a non-@Nullable component method");
            return playlistVideos;
        }
    }

    public static final class ComponentBuilder {

        private ApplicationComponent component;

        private PlaylistPreviewModule module;

        private ComponentBuilder() {
        }

        /**
         * module is checked before component, so when both are missing the message names
         * PlaylistPreviewModule. A missing value throws IllegalStateException instead of building
         * a half-wired graph.
         */
        public PlaylistPreviewInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(
                        PlaylistPreviewModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new PlaylistPreviewComponent(this);
        }

        /**
         * Null is rejected here with a NullPointerException, so build's null checks only catch a
         * setter that was never called. Each setter returns the builder so calls can be chained.
         */
        public ComponentBuilder setComponent(ApplicationComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ComponentBuilder setModule(PlaylistPreviewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
