/*
 * Produces a DialogAndSnackbarHelper for whatever Context the injected provider returns, routing
 * through PresentationModule.provideViewHelper so that a new helper is built on every get call.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelperFactory implements Factory<DialogAndSnackbarHelper> {
    private final PresentationModule module;

    private final Provider<Context> contextProvider;

    public HelperFactory(PresentationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<DialogAndSnackbarHelper> create(PresentationModule module,
                                                                  Provider<Context> contextProvider) {
        return new HelperFactory(module, contextProvider);
    }

    @Override
    public DialogAndSnackbarHelper get() {
        // The Context is fetched at call time, not at construction; if provideViewHelper returned
        // null, checkNotNull would throw NullPointerException carrying the given message.
        return Preconditions.checkNotNull(
                module.provideViewHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
