package com.zalnolin.scout.presentation.details_gallery.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

/**
 * Delegates to provideDialogCreator, which builds the helper on the module's activity. Each get
 * calls the module again.
 */
public final class DialogCreatorFactory implements d.a.b_2<DialogAndSnackbarHelper> {

    private final DetailsGalleryModule module;

    public DialogCreatorFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static d.a.b_2<DialogAndSnackbarHelper> create(DetailsGalleryModule module) {
        return new DialogCreatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper instance = module.provideDialogCreator();
        d.a.c_2.b(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
