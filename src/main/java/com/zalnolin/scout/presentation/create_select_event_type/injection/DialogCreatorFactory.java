/*
 * Produces the screen's dialog and snackbar helper by calling the module's provide method on each
 * get, and turns a null result into a NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {
    private final CreateSelectEventTypeModule module;

    public DialogCreatorFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper provideDialogCreator = this.module.provideDialogCreator();
        Preconditions.checkNotNull(provideDialogCreator, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialogCreator;
    }

    public static Factory<DialogAndSnackbarHelper> create(CreateSelectEventTypeModule module) {
        // Only wraps the constructor; the module is not called until get runs.
        return new DialogCreatorFactory(module);
    }
}
