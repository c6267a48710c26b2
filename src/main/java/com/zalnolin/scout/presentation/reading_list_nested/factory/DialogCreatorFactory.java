/*
 * Dagger factory for the dialog and snackbar helper. Each get resolves the Context provider first
 * and passes that Context to the module, which builds a new helper. A null from the module fails
 * with a NullPointerException instead of being injected.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogCreatorFactory implements Factory<DialogAndSnackbarHelper> {
    private final ReadingListModule module;

    private final Provider<Context> contextProvider;

    public DialogCreatorFactory(ReadingListModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<DialogAndSnackbarHelper> create(ReadingListModule module, Provider<Context> contextProvider) {
        return new DialogCreatorFactory(module, contextProvider);
    }

    @Override public DialogAndSnackbarHelper get() {
        @SuppressWarnings("ConstantConditions")
        DialogAndSnackbarHelper returnValue = module.provideDialogCreator(contextProvider.get());
        return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable @Provides method");
    }

}
