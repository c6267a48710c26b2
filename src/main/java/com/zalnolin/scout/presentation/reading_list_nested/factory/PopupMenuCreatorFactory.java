/*
 * Produces a PopupMenuCreator by fetching a Context from its provider and passing it to
 * ReadingListModule.provideScrollCallback, then refusing a null result. The static create method
 * builds the factory from the module and the context provider.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;
import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PopupMenuCreatorFactory implements Factory<PopupMenuCreator> {
    private final ReadingListModule module;
    private final Provider<Context> contextProvider;

    public PopupMenuCreatorFactory(ReadingListModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PopupMenuCreator get() {
        // The Context provider is queried on every call, before the module method runs, and
        // nothing is kept between calls. A null creator throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideScrollCallback(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PopupMenuCreator> create(ReadingListModule module, Provider<Context> contextProvider) {
        return new PopupMenuCreatorFactory(module, contextProvider);
    }
}
