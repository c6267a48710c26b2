package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import d.a.b_2;
import d.a.c_2;

/**
 * Keeps no instance. Every get asks the module, which returns a new helper for the module's
 * activity.
 */
public final class DialogCreatorFactory implements b_2<DialogAndSnackbarHelper> {
    private final CreateSelectEventTypeModule module;

    public DialogCreatorFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public DialogAndSnackbarHelper get() {
        DialogAndSnackbarHelper provideDialogCreator = this.module.provideDialogCreator();
        c_2.b(provideDialogCreator, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialogCreator;
    }

    public static b_2<DialogAndSnackbarHelper> create(CreateSelectEventTypeModule module) {
        return new DialogCreatorFactory(module);
    }
}
