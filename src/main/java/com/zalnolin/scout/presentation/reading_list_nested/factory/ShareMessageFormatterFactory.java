/*
 * Creates the ShareMessageFormatter type that ShareHelperFactory consumes, by handing a Context
 * from its provider to ReadingListModule.provideIntentHelper.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import android.content.Context;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareMessageFormatterFactory implements Factory<ShareMessageFormatter> {
    private final ReadingListModule module;
    /**
     * The Context is read only inside get(), so constructing this factory does not touch any
     * context.
     */
    private final Provider<Context> contextProvider;

    public ShareMessageFormatterFactory(ReadingListModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareMessageFormatter get() {
        // Each call queries the Context provider and the module again, and a null result throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideIntentHelper(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareMessageFormatter> create(ReadingListModule module, Provider<Context> contextProvider) {
        return new ShareMessageFormatterFactory(module, contextProvider);
    }
}
