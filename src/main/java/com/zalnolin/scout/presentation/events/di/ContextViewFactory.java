/*
 * Builds a ShareMessageFormatter by pulling a Context from the injected provider and passing it to
 * PresentationModule.provideShareContent, which constructs a new formatter on each get call.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextViewFactory implements Factory<ShareMessageFormatter> {
    private final PresentationModule module;

    private final Provider<Context> contextProvider;

    public ContextViewFactory(PresentationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<ShareMessageFormatter> create(
            PresentationModule module, Provider<Context> contextProvider) {
        return new ContextViewFactory(module, contextProvider);
    }

    @Override
    public ShareMessageFormatter get() {
        // The context provider is asked again on every call rather than once at construction, so
        // each formatter uses the Context available when get runs; a null formatter would trigger
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideShareContent(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
