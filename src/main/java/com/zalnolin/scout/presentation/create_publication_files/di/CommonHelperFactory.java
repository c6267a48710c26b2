/*
 * Supplies the dialog-and-snackbar helper by asking PublicationFilesModule for one on each get()
 * call; the component wraps this factory in DoubleCheck, so the module method runs once per
 * component.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class CommonHelperFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {
    private final PublicationFilesModule module;

    public CommonHelperFactory(PublicationFilesModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DialogAndSnackbarHelper> create(PublicationFilesModule module) {
        return new CommonHelperFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper commonHelper = module.provideCommonHelper();
        // A null from the module makes checkNotNull throw NullPointerException with this message
        // instead of passing null on.
        dagger.internal.Preconditions.checkNotNull(commonHelper, "Cannot return null from a non-@Nullable @Provides method");
        return commonHelper;
    }
}
