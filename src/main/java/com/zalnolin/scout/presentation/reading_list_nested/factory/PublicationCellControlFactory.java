/*
 * Yields a PublicationCellControl built by ReadingListModule.provideItemViewFactory from a Context
 * taken from the injected provider, and checks that the module did not return null.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PublicationCellControlFactory implements Factory<PublicationCellControl> {
    private final ReadingListModule module;
    /**
     * Kept as a provider rather than a Context, so the context is obtained only when get() runs
     * and building the factory needs no live context.
     */
    private final Provider<Context> contextProvider;

    public PublicationCellControlFactory(ReadingListModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PublicationCellControl get() {
        // A null return from the module throws NullPointerException with the message below, and
        // each call repeats the lookup.
        return Preconditions.checkNotNull(this.module.provideItemViewFactory(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublicationCellControl> create(ReadingListModule module, Provider<Context> contextProvider) {
        return new PublicationCellControlFactory(module, contextProvider);
    }
}
