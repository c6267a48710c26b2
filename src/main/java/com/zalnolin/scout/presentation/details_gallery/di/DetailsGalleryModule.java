/*
 * Holds the construction recipes for the gallery screen's objects and keeps the activity as the
 * one context they need. The generated factories call these methods, and the component decides
 * which results are cached. The component also supplies the arguments of the presenter, view and
 * error handler methods from other providers. The dialog helper, spacing decoration and navigator
 * are the pieces tied to the activity.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryActivity;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryPresenter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import org.scout.android.R;

public class DetailsGalleryModule {

    private DetailsGalleryActivity activity;

    public DetailsGalleryModule(DetailsGalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * Package-private like most provider methods here, so only code in this package, such as the
     * factories, can call it.
     */
    DetailsGalleryAdapter provideImagesGalleryAdapter() {
        return new DetailsGalleryAdapter();
    }

    public DetailsGalleryPresenter provideDetailsGalleryPresenter(PhotoParcelPacker photoPreviewPacker, GalleryDetailsPacker galleryDetailsPacker,
                                                                  ErrorHandler errorHandler, ScoutNavigator navigation,
                                                                  DetailsGalleryView galleryDetailsView) {
        return new DetailsGalleryPresenter(photoPreviewPacker, galleryDetailsPacker, errorHandler, navigation, galleryDetailsView);
    }

    DetailsGalleryView provideDetailsGalleryView(DetailsGalleryAdapter adapter, GridSpacingDecoration itemDecoration,
                                                 DialogAndSnackbarHelper dialogCreator) {
        return new DetailsGalleryView(adapter, itemDecoration, dialogCreator);
    }

    public DialogAndSnackbarHelper provideDialogCreator() {
        return new DialogAndSnackbarHelper(activity);
    }

    ErrorHandler provideErrorHandler(DetailsGalleryView view, AlbumRepository repository,
                                    ScoutNavigator navigation, DeleteAccountUseCase deleteAccountUseCase) {
        // Receives the same cached view and navigator the presenter gets.
        return new ErrorHandler(view, repository, navigation, deleteAccountUseCase);
    }

    GridSpacingDecoration provideSpacingDecoration() {
        // Span count and spacing come from resources, so they can vary by configuration. The
        // decoration divides by spanCount, so the integer must not be zero.
        int spanCount = activity.getResources().getInteger(R.integer.gallery_grid_span_count);
        int spacingPx = activity.getResources().getDimensionPixelSize(R.dimen.details_gallery_spacing);
        // With span 3 and spacing 12 px, the decoration gives column 0 a left of 12 and right of
        // 4, column 1 8 and 8, column 2 4 and 12. Every gap between columns therefore adds up to
        // 12.
        return new GridSpacingDecoration(spanCount, spacingPx);
    }

    GalleryDetailsPacker provideGalleryDetailsPacker() {
        return new GalleryDetailsPacker();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }

    PhotoParcelPacker providePhotoParcelPacker() {
        return new PhotoParcelPacker();
    }
}
