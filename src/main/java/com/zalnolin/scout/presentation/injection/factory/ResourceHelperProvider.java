/*
 * Dagger factory for the dialog and snackbar helper. Each get() calls
 * ProjectsModule.provideResourceHelper, which builds from the fragment's context, and turns a null
 * return into a NullPointerException. ProjectsComponent caches the first result per component.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceHelperProvider implements Factory<DialogAndSnackbarHelper> {
    private final ProjectsModule module;

    public ResourceHelperProvider(ProjectsModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(ProjectsModule module) {
        return new ResourceHelperProvider(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper helper = this.module.provideResourceHelper();
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
