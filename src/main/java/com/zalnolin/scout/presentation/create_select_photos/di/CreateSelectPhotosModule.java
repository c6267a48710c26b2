/*
 * Dagger module for the photo-selection screen: it builds the activity-bound helpers (navigator,
 * image chooser, permission checker, image loader, dialog helper), the grid decoration and
 * adapter, and assembles them with the draft use cases into an interactor, a view and finally a
 * presenter. Use cases and ActivityContext come from the application component; everything else is
 * made here from the stored activity.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.domain.usecase.feed.DeleteAllPhotosUseCase;
import app.domain.usecase.feed.DeleteDraftItemsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosActivity;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosAdapter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosInteractor;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosPresenter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosView;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateSelectPhotosModule {

    /**
     * Set once by the constructor and shared by every provider method that needs a Context or
     * resources.
     */
    private CreateSelectPhotosActivity activity;

    public CreateSelectPhotosModule(CreateSelectPhotosActivity activity) {
        this.activity = activity;
    }

    @Provides
    ScoutNavigator provideActivityBinder() {
        return new ActivityNavigator(activity);
    }

    @Provides
    ImageChooser provideActivityHelper() {
        return new ImageChooser(activity);
    }

    @Provides
    PermissionChecker2 provideActivityRouter() {
        return new PermissionChecker2(activity);
    }

    @Provides
    ImageFileLoader provideActivityNavigator() {
        return new ImageFileLoader(activity);
    }

    @Provides
    public CreateSelectPhotosAdapter providePresenter() {
        return new CreateSelectPhotosAdapter();
    }

    @Provides
    public GridSpacingDecoration provideGalleryGridDecoration() {
        // Span count and spacing come from resources, so both can vary by configuration;
        // getDimensionPixelSize turns the dimension into whole pixels.
        int spanCount = activity.getResources().getInteger(R.integer.gallery_grid_span_count);
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.details_gallery_spacing);

        return new GridSpacingDecoration(spanCount, spacing);
    }

    @Provides
    CreateSelectPhotosView provideAdapter(CreateSelectPhotosAdapter presenter, GridSpacingDecoration galleryGridDecoration, DialogAndSnackbarHelper commonAdapter ) {
        return new CreateSelectPhotosView(presenter, galleryGridDecoration, commonAdapter);
    }

    @Provides
    public DialogAndSnackbarHelper provideCommonAdapter() {
        return new DialogAndSnackbarHelper(activity);
    }

    @Provides
    public CreateSelectPhotosInteractor provideController(GetDraftUseCase useCase, UpdateDraftUseCase configuration, DeleteAllPhotosUseCase userRepository, DeleteDraftItemsUseCase sessionRepository) {
        return new CreateSelectPhotosInteractor(useCase, configuration, userRepository, sessionRepository);
    }

    @Provides
    public CreateSelectPhotosPresenter provideView(ScoutNavigator navigator, ImageChooser helper, ActivityContext activityContext, CreateSelectPhotosInteractor controller, PermissionChecker2 router, ImageFileLoader appNavigator, CreateSelectPhotosView adapter) {
        return new CreateSelectPhotosPresenter(navigator, helper, activityContext, router, appNavigator, controller, adapter);
    }

}
