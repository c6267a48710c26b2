/*
 * Holds the factory methods behind the gallery graph. It keeps the YoutubeFragment so it can
 * derive the host activity, resources and navigator from it. Each method builds a new object on
 * every call, and sharing comes only from the memoizing wrappers in GalleryComponent.
 * provideController and providePresenter assemble the screen's YoutubePresenter and ErrorHandler
 * from the outputs of the other methods.
 */
package com.zalnolin.scout.presentation.gallery.injection;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.GridItemDecorator;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeFragment;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistDelegate;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePlaylistsModel;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubePresenter;
import com.zalnolin.scout.presentation.gallery.youtube.YoutubeView;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPacker;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.gallery.ChannelPlaylists;

public class GalleryModule {

    /**
     * The fragment whose activity and resources feed provideContext, provideService and
     * provideResources. Those methods must only run once it is attached.
     */
    private final YoutubeFragment view;

    public GalleryModule(YoutubeFragment view) {
        this.view = view;
    }

    public DialogAndSnackbarHelper provideCommon(Context context) {
        return new DialogAndSnackbarHelper(context);
    }

    /**
     * Returns the host activity as the Context, or null when the fragment is detached.
     * ContextFactory rejects the null case.
     */
    Context provideContext() {
        return view.getActivity();
    }

    /**
     * Parameters map to the ErrorHandler constructor in the same order: view, repository,
     * navigator, account deletion use case.
     */
    ErrorHandler providePresenter(YoutubeView presenter, AlbumRepository repository, ScoutNavigator service,
                                  DeleteAccountUseCase handle) {
        return new ErrorHandler(presenter, repository, service, handle);
    }

    public YoutubePlaylistDelegate provideModel() {
        return new YoutubePlaylistDelegate();
    }

    /**
     * Builds the navigator around the current host activity, so it is tied to that activity's
     * lifetime.
     */
    ScoutNavigator provideService() {
        return new ActivityNavigator(view.getActivity());
    }

    YoutubeView provideListPresenter(YoutubePlaylistDelegate viewModel, GridItemDecorator resources, DialogAndSnackbarHelper common) {
        return new YoutubeView(viewModel,resources);
    }

    GridItemDecorator provideResources() {
        // The spacing is the medium_margin dimension converted to whole pixels, and the column
        // count is the gallery_youtube_vertical_tiles integer. Both are read from the fragment's
        // resources, so they follow configuration-specific values.
        return new GridItemDecorator(
                view.getResources().getDimensionPixelSize(R.dimen.medium_margin),
                view.getResources().getInteger(R.integer.gallery_youtube_vertical_tiles));
    }

    YoutubePlaylistsModel provideDataModel(ChannelPlaylists client) {
        return new YoutubePlaylistsModel(client);
    }

    public YoutubePresenter provideController(YoutubeView adapter, YoutubePlaylistsModel loader, 
            YoutubePlaylistPacker playlistPreview, ErrorHandler presenter, ScoutNavigator service) {
        // The constructor order differs from the parameter list: YoutubePresenter receives loader,
        // playlistPreview, adapter, presenter, service.
        return new YoutubePresenter(loader, playlistPreview, adapter, presenter, service);
    }

    public YoutubePlaylistPacker providePlaylistPreview() {
        return new YoutubePlaylistPacker();
    }
}
