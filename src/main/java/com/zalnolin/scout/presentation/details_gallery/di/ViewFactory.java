package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;

/**
 * Builds the view through the module from the adapter, spacing decoration and dialog helper
 * providers.
 */
public final class ViewFactory implements d.a.b_2<DetailsGalleryView> {
    private final DetailsGalleryModule module;

    private final f.a.a_2<DetailsGalleryAdapter> adapterProvider;

    private final f.a.a_2<GridSpacingDecoration> decorationProvider;

    private final f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider;

    public ViewFactory(DetailsGalleryModule module,
                       f.a.a_2<DetailsGalleryAdapter> adapterProvider,
                       f.a.a_2<GridSpacingDecoration> decorationProvider,
                       f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.decorationProvider = decorationProvider;
        this.dialogCreatorProvider = dialogCreatorProvider;
    }

    public static d.a.b_2<DetailsGalleryView> create(DetailsGalleryModule module,
                                                     f.a.a_2<DetailsGalleryAdapter> adapterProvider,
                                                     f.a.a_2<GridSpacingDecoration> decorationProvider,
                                                     f.a.a_2<DialogAndSnackbarHelper> dialogCreatorProvider) {
        return new ViewFactory(module, adapterProvider, decorationProvider, dialogCreatorProvider);
    }

    @Override
    public DetailsGalleryView get() {
        // Each get pulls all three dependencies from their providers. Whether they are shared
        // depends on how the component wrapped those providers.
        DetailsGalleryView instance =
                module.provideDetailsGalleryView(
                        adapterProvider.get(), decorationProvider.get(), dialogCreatorProvider.get());
        d.a.c_2.b(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
