package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryPresenter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

/**
 * Builds the presenter through the module. Each dependency is pulled from its provider at get
 * time, not at construction.
 */
public final class PresenterFactory implements d.a.b_2<DetailsGalleryPresenter> {
    private final DetailsGalleryModule module;

    private final f.a.a_2<PhotoParcelPacker> photoParcelPackerProvider;

    private final f.a.a_2<GalleryDetailsPacker> galleryDetailsPackerProvider;

    private final f.a.a_2<ErrorHandler> errorHandlerProvider;

    private final f.a.a_2<ScoutNavigator> navigationProvider;

    private final f.a.a_2<DetailsGalleryView> viewProvider;

    /**
     * Providers are stored, not called, so constructing the factory builds none of the presenter's
     * dependencies.
     */
    public PresenterFactory(DetailsGalleryModule module,
                            f.a.a_2<PhotoParcelPacker> photoParcelPackerProvider,
                            f.a.a_2<GalleryDetailsPacker> galleryDetailsPackerProvider,
                            f.a.a_2<ErrorHandler> errorHandlerProvider,
                            f.a.a_2<ScoutNavigator> navigationProvider,
                            f.a.a_2<DetailsGalleryView> viewProvider) {
        this.module = module;
        this.photoParcelPackerProvider = photoParcelPackerProvider;
        this.galleryDetailsPackerProvider = galleryDetailsPackerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigationProvider = navigationProvider;
        this.viewProvider = viewProvider;
    }

    public static d.a.b_2<DetailsGalleryPresenter> create(DetailsGalleryModule module,
                                                          f.a.a_2<PhotoParcelPacker> photoParcelPackerProvider,
                                                          f.a.a_2<GalleryDetailsPacker> galleryDetailsPackerProvider,
                                                          f.a.a_2<ErrorHandler> errorHandlerProvider,
                                                          f.a.a_2<ScoutNavigator> navigationProvider,
                                                          f.a.a_2<DetailsGalleryView> viewProvider) {
        return new PresenterFactory(
                module,
                photoParcelPackerProvider,
                galleryDetailsPackerProvider,
                errorHandlerProvider,
                navigationProvider,
                viewProvider);
    }

    @Override
    public DetailsGalleryPresenter get() {
        // Provider calls run in argument order, so the view is fetched after the error handler,
        // which also draws on the view provider.
        DetailsGalleryPresenter instance =
                module.provideDetailsGalleryPresenter(
                        photoParcelPackerProvider.get(),
                        galleryDetailsPackerProvider.get(),
                        errorHandlerProvider.get(),
                        navigationProvider.get(),
                        viewProvider.get());
        d.a.c_2.b(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
