/*
 * Builds the gallery presenter as a Dagger factory. It stores the module together with a provider
 * for each constructor argument. get resolves those providers in the order the presenter's
 * constructor takes them, then passes the values to the module's provider method. Because the
 * factory holds providers rather than values, nothing is built until get runs. Each get asks every
 * provider again, so any sharing depends on the providers passed in.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryPresenter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

public final class PresenterFactory implements dagger.internal.Factory<DetailsGalleryPresenter> {
    private final DetailsGalleryModule module;

    private final javax.inject.Provider<PhotoParcelPacker> photoParcelPackerProvider;

    private final javax.inject.Provider<GalleryDetailsPacker> galleryDetailsPackerProvider;

    private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<ScoutNavigator> navigationProvider;

    /**
     * In the component this is the cached view provider, so the presenter gets the same view as
     * the activity.
     */
    private final javax.inject.Provider<DetailsGalleryView> viewProvider;

    public PresenterFactory(DetailsGalleryModule module,
                            javax.inject.Provider<PhotoParcelPacker> photoParcelPackerProvider,
                            javax.inject.Provider<GalleryDetailsPacker> galleryDetailsPackerProvider,
                            javax.inject.Provider<ErrorHandler> errorHandlerProvider,
                            javax.inject.Provider<ScoutNavigator> navigationProvider,
                            javax.inject.Provider<DetailsGalleryView> viewProvider) {
        this.module = module;
        this.photoParcelPackerProvider = photoParcelPackerProvider;
        this.galleryDetailsPackerProvider = galleryDetailsPackerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigationProvider = navigationProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * The static entry the component uses. It only forwards its arguments, so a null provider
     * fails later, when get runs.
     */
    public static dagger.internal.Factory<DetailsGalleryPresenter> create(DetailsGalleryModule module,
                                                          javax.inject.Provider<PhotoParcelPacker> photoParcelPackerProvider,
                                                          javax.inject.Provider<GalleryDetailsPacker> galleryDetailsPackerProvider,
                                                          javax.inject.Provider<ErrorHandler> errorHandlerProvider,
                                                          javax.inject.Provider<ScoutNavigator> navigationProvider,
                                                          javax.inject.Provider<DetailsGalleryView> viewProvider) {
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
        // Resolves the packers, error handler, navigator and then the view. With the component's
        // cached providers, the error handler has already built the view, and the last call
        // returns it from the cache.
        DetailsGalleryPresenter instance =
                module.provideDetailsGalleryPresenter(
                        photoParcelPackerProvider.get(),
                        galleryDetailsPackerProvider.get(),
                        errorHandlerProvider.get(),
                        navigationProvider.get(),
                        viewProvider.get());
        // Guards against a module method returning null; Dagger's checkNotNull throws
        // NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
