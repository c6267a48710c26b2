/*
 * Dagger factory for CreateSelectPhotosView: get pulls an adapter, a spacing decoration and a
 * dialog helper from its three providers and hands them to the module's provideAdapter, checking
 * the result for null. Holding providers rather than values means each dependency is resolved only
 * when a view is requested.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosAdapter;
import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosView;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPhotosAdapterFactory implements Factory<CreateSelectPhotosView> {
    private final CreateSelectPhotosModule module;
    /**
     * presenterProvider supplies the CreateSelectPhotosAdapter and adapterProvider the
     * DialogAndSnackbarHelper, per their type parameters.
     */
    private final Provider<CreateSelectPhotosAdapter> presenterProvider;
    private final Provider<GridSpacingDecoration> galleryProvider;
    private final Provider<DialogAndSnackbarHelper> adapterProvider;

    public SelectPhotosAdapterFactory(CreateSelectPhotosModule module,
                                      Provider<CreateSelectPhotosAdapter> presenterProvider,
                                      Provider<GridSpacingDecoration> galleryProvider,
                                      Provider<DialogAndSnackbarHelper> adapterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.galleryProvider = galleryProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static entry used by the component's initialize; equivalent to the constructor.
     */
    public static Factory<CreateSelectPhotosView> create(CreateSelectPhotosModule module,
                                                         Provider<CreateSelectPhotosAdapter> presenterProvider,
                                                         Provider<GridSpacingDecoration> galleryProvider,
                                                         Provider<DialogAndSnackbarHelper> adapterProvider) {
        return new SelectPhotosAdapterFactory(module, presenterProvider, galleryProvider, adapterProvider);
    }

    @Override
    public CreateSelectPhotosView get() {
        // Arguments are evaluated left to right, so on the first call with cached providers the
        // adapter, then the decoration, then the dialog helper are created.
        CreateSelectPhotosView provided = module.provideAdapter(presenterProvider.get(), galleryProvider.get(), adapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
