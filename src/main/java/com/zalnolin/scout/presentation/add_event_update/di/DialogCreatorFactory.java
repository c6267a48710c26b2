/*
 * Adapts provideDialogCreator to the Factory type. Every get asks the module again, so nothing is
 * cached here, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {

    private final AddEventUpdateModule module;

    public DialogCreatorFactory(AddEventUpdateModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(AddEventUpdateModule module) {
        return new DialogCreatorFactory(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper dialogCreator = this.module.provideDialogCreator();
        return Preconditions.checkNotNull(dialogCreator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
