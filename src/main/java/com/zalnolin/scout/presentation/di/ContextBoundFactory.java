/*
 * Supplies a DialogAndSnackbarHelper by taking a Context from the injected provider and passing it
 * to ScreenModule.provideDialogAndSnackbarHelper. Each get() asks the module again, so any caching
 * comes from the wrapper the component puts around this factory.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<DialogAndSnackbarHelper> {
    private final ScreenModule moduleInstance;

    private final Provider<Context> contextProvider;

    public ContextBoundFactory(ScreenModule moduleInstance, Provider<Context> contextProvider) {
        this.moduleInstance = moduleInstance;
        this.contextProvider = contextProvider;
    }

    public static Factory<DialogAndSnackbarHelper> create(ScreenModule moduleInstance, Provider<Context> contextProvider) {
        return new ContextBoundFactory(moduleInstance, contextProvider);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // The Context is resolved first; in DaggerScreenComponent this is the cached activity
        // Context, so every helper built there shares it.
        DialogAndSnackbarHelper provided = moduleInstance.provideDialogAndSnackbarHelper(contextProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
