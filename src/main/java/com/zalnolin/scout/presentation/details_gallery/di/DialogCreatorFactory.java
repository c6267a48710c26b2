/*
 * Exposes the module's dialog helper method as a Dagger factory. Each get builds a helper bound to
 * the activity and throws NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class DialogCreatorFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {

    private final DetailsGalleryModule module;

    public DialogCreatorFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DialogAndSnackbarHelper> create(DetailsGalleryModule module) {
        return new DialogCreatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // The component caches this factory, so the view receives a single helper.
        DialogAndSnackbarHelper instance = module.provideDialogCreator();
        dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
