/*
 * Builds the object graph for one YoutubeFragment. It chains GalleryModule factories with three
 * ChannelPlaylists, AlbumRepository and DeleteAccountUseCase lookups on the ApplicationComponent.
 * Every module-backed provider is wrapped in DoubleCheck, so each gallery object is created once
 * per component and shared wherever it is injected. The three application lookups are not wrapped
 * and query the ApplicationComponent on each request. Injection hands the fragment the memoized
 * YoutubePresenter and YoutubeView.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeFragment;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeFragmentInjector;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistDelegate;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistsModel;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePresenter;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.gallery.ChannelPlaylists;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component wiring the YouTube playlists gallery screen.
 */
public final class GalleryComponent implements GalleryInjector.Injector {
    private Provider<Context> contextProvider;

    private Provider<DialogAndSnackbarHelper> commonProvider;

    private Provider<YoutubePlaylistDelegate> viewProvider;

    private Provider<GridItemDecorator> resourcesProvider;

    private Provider<YoutubeView> presenterProvider;

    private Provider<ChannelPlaylists> clientProvider;

    private Provider<YoutubePlaylistsModel> dataProvider;

    private Provider<YoutubePlaylistPacker> playlistPreviewProvider;

    private Provider<AlbumRepository> analyticsProvider;

    private Provider<ScoutNavigator> preferenceProvider;

    private Provider<DeleteAccountUseCase> handleProvider;

    private Provider<ErrorHandler> presenterInstanceProvider;

    /**
     * Top of the chain: it resolves the view, data model, packer, ErrorHandler and navigator
     * through the providers above it.
     */
    private Provider<YoutubePresenter> controllerProvider;

    /**
     * Construction is only reachable through Builder.build, which guarantees both the module and
     * the application component are set.
     */
    private GalleryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters. Each provider must be assigned before a later factory captures it,
     * because create() stores the field's current value. Moving a line below its first use would
     * pass null into that factory.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = DoubleCheck.provider(ViewProvider.create(builder.galleryModule));
        this.resourcesProvider = DoubleCheck.provider(ResourceProvider.create(builder.galleryModule));
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.galleryModule));
        // Uses the memoized Context provider, so the helper and any later Context users see the
        // same activity.
        this.commonProvider = DoubleCheck.provider(CommonFactory.create(builder.galleryModule, contextProvider));
        // Wrapping in DoubleCheck makes this YoutubeView a single instance. The fragment, the
        // ErrorHandler and the YoutubePresenter all receive it.
        this.presenterProvider = DoubleCheck.provider(ListPresenterFactory.create(builder.galleryModule, viewProvider, resourcesProvider, commonProvider));
        // Not memoized: each get() calls applicationComponent.channelPlaylists() again.
        // DataProvider's DoubleCheck still means the lookup runs only once here.
        this.clientProvider = new ApplicationClientProvider(builder.applicationComponent);
        this.dataProvider = DoubleCheck.provider(DataProvider.create(builder.galleryModule, clientProvider));
        this.playlistPreviewProvider = DoubleCheck.provider(PlaylistPreviewProvider.create(builder.galleryModule));
        this.analyticsProvider = new ApplicationServiceProvider(builder.applicationComponent);
        // One navigator instance is shared by the ErrorHandler and the YoutubePresenter.
        this.preferenceProvider = DoubleCheck.provider(ServiceProvider.create(builder.galleryModule));
        this.handleProvider = new ApplicationHandleProvider(builder.applicationComponent);
        // ErrorHandler depends on the shared YoutubeView and navigator plus two application-level
        // services, so it must come after all four providers.
        this.presenterInstanceProvider = DoubleCheck.provider(PresenterFactory.create(builder.galleryModule, presenterProvider, analyticsProvider, preferenceProvider, handleProvider));
        this.controllerProvider = DoubleCheck.provider(ControllerFactory.create(builder.galleryModule, presenterProvider, dataProvider, playlistPreviewProvider, presenterInstanceProvider, preferenceProvider));
    }

    private YoutubeFragment injectGalleryView(YoutubeFragment instance) {
        // The presenter is resolved first, which builds and caches the YoutubeView. injectView
        // then receives that same cached view.
        YoutubeFragmentInjector.injectPresenter(instance, controllerProvider.get());
        YoutubeFragmentInjector.injectView(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(YoutubeFragment view) {
        injectGalleryView(view);
    }

    /**
     * Adapts the ApplicationComponent's channelPlaylists() to a Provider, rejecting a null result
     * with a NullPointerException.
     */
    private static class ApplicationClientProvider implements Provider<ChannelPlaylists> {
        private final ApplicationComponent applicationComponent;

        ApplicationClientProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ChannelPlaylists get() {
            return Preconditions.checkNotNull(applicationComponent.channelPlaylists(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the ApplicationComponent's deleteAccountUseCase() to a Provider, rejecting a null
     * result.
     */
    private static class ApplicationHandleProvider implements Provider<DeleteAccountUseCase> {
        private final ApplicationComponent applicationComponent;

        ApplicationHandleProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeleteAccountUseCase get() {
            return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the ApplicationComponent's albumRepository() to a Provider, rejecting a null result.
     */
    private static class ApplicationServiceProvider implements Provider<AlbumRepository> {
        private final ApplicationComponent applicationComponent;

        ApplicationServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlbumRepository get() {
            return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private GalleryModule galleryModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one fails fast with IllegalStateException naming the
         * absent type, instead of a later NullPointerException inside a factory.
         */
        public GalleryInjector.Injector build() {
            if (galleryModule == null) {
                throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new GalleryComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Passing null throws immediately, so build() only sees null when the setter was never
            // called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder galleryModule(GalleryModule galleryModule) {
            this.galleryModule = Preconditions.checkNotNull(galleryModule);
            return this;
        }
    }
}
