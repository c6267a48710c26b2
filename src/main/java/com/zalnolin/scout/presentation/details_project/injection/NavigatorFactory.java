/*
 * Supplies a DialogAndSnackbarHelper by calling
 * DetailsProjectModule.provideDialogAndSnackbarHelper each time get() runs, and turns a null
 * result into a NullPointerException.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<DialogAndSnackbarHelper> {
    private final DetailsProjectModule module;

    public NavigatorFactory(DetailsProjectModule module) {
        this.module = module;
    }

    /**
     * Static entry point that builds the same object as the constructor but hands it back typed as
     * the Factory interface.
     */
    public static Factory<DialogAndSnackbarHelper> create(DetailsProjectModule module) {
        return new NavigatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper result = module.provideDialogAndSnackbarHelper();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
