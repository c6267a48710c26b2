/*
 * Factory that asks the screen module for a new DialogAndSnackbarHelper on every get and throws a
 * NullPointerException if the module returns null. The component wraps it in DoubleCheck, so one
 * helper is shared per component.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogCreatorProvider implements Factory<DialogAndSnackbarHelper> {

    private final SelectLanguagesUserKnowsModule module;

    public DialogCreatorProvider(SelectLanguagesUserKnowsModule module) {
        this.module = module;
    }

    public static Factory<DialogAndSnackbarHelper> create(SelectLanguagesUserKnowsModule module) {
        return new DialogCreatorProvider(module);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        return Preconditions.checkNotNull(
                module.provideDialogCreator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
