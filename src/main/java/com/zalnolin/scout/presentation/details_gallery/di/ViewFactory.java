/*
 * Builds the gallery view as a Dagger factory from the module. It pulls the adapter, spacing
 * decoration and dialog helper from their providers only when get runs. In the component each of
 * those providers is cached, so every user shares one adapter, one decoration and one helper.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryAdapter;
import com.zalnolin.scout.presentation.details_gallery.DetailsGalleryView;
import com.zalnolin.scout.presentation.details_gallery.GridSpacingDecoration;

public final class ViewFactory implements dagger.internal.Factory<DetailsGalleryView> {
    private final DetailsGalleryModule module;

    private final javax.inject.Provider<DetailsGalleryAdapter> adapterProvider;

    /**
     * Typed to GridSpacingDecoration, while the view itself accepts any
     * RecyclerView.ItemDecoration.
     */
    private final javax.inject.Provider<GridSpacingDecoration> decorationProvider;

    private final javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    public ViewFactory(DetailsGalleryModule module,
                       javax.inject.Provider<DetailsGalleryAdapter> adapterProvider,
                       javax.inject.Provider<GridSpacingDecoration> decorationProvider,
                       javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.decorationProvider = decorationProvider;
        this.dialogCreatorProvider = dialogCreatorProvider;
    }

    public static dagger.internal.Factory<DetailsGalleryView> create(DetailsGalleryModule module,
                                                     javax.inject.Provider<DetailsGalleryAdapter> adapterProvider,
                                                     javax.inject.Provider<GridSpacingDecoration> decorationProvider,
                                                     javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        return new ViewFactory(module, adapterProvider, decorationProvider, dialogCreatorProvider);
    }

    @Override
    public DetailsGalleryView get() {
        // Every get builds a new view; the component wraps this factory in DoubleCheck, so it runs
        // once per component.
        DetailsGalleryView instance =
                module.provideDetailsGalleryView(
                        adapterProvider.get(), decorationProvider.get(), dialogCreatorProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
