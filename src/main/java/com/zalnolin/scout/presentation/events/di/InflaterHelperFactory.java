/*
 * Produces a GeneralCellControl from a Context supplied by the injected provider, delegating to
 * PresentationModule.provideInflaterHelper on each get call.
 */
package com.zalnolin.scout.presentation.events.di;

import android.content.Context;

import com.zalnolin.scout.presentation.label.GeneralCellControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InflaterHelperFactory implements Factory<GeneralCellControl> {
    private final PresentationModule module;

    private final Provider<Context> contextProvider;

    public InflaterHelperFactory(PresentationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<GeneralCellControl> create(
            PresentationModule module, Provider<Context> contextProvider) {
        return new InflaterHelperFactory(module, contextProvider);
    }

    @Override
    public GeneralCellControl get() {
        // The module turns the Context into a LayoutInflater via LayoutInflater.from before
        // constructing the control, so the inflater is tied to the Context obtained on this call;
        // nothing is cached between calls.
        return Preconditions.checkNotNull(
                module.provideInflaterHelper(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
