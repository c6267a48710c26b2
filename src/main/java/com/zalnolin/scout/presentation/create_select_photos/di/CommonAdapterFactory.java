/*
 * Dagger factory for the DialogAndSnackbarHelper binding; get calls the module's
 * provideCommonAdapter and checks the result for null.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

public final class CommonAdapterFactory implements Factory<DialogAndSnackbarHelper> {
    private final CreateSelectPhotosModule module;

    public CommonAdapterFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(CreateSelectPhotosModule module) {
        return new CommonAdapterFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // The component wraps this factory in DoubleCheck and passes the wrapper to
        // SelectPhotosAdapterFactory, so the view receives the one cached helper of its component.
        DialogAndSnackbarHelper provided = module.provideCommonAdapter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
