package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

/**
 * Produces the DialogAndSnackbarHelper. It takes no providers because the helper needs only the
 * activity held by the module.
 */
public final class CommonHelperFactory implements d.a.b_2<DialogAndSnackbarHelper> {
    private final PublicationFilesModule module;

    public CommonHelperFactory(PublicationFilesModule module) {
        this.module = module;
    }

    public static d.a.b_2<DialogAndSnackbarHelper> create(PublicationFilesModule module) {
        return new CommonHelperFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper commonHelper = module.provideCommonHelper();
        d.a.c_2.b(commonHelper, "Cannot return null from a non-@Nullable @Provides method");
        return commonHelper;
    }
}
