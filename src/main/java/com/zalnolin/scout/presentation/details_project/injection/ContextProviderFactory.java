/*
 * Supplies a ShareMessageFormatter on demand. It hands a Context, fetched from its provider on
 * each get() call, to DetailsProjectModule.provideShareMessageFormatter and rejects a null result
 * with a NullPointerException.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import android.content.Context;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<ShareMessageFormatter> {
    private final DetailsProjectModule module;

    private final Provider<Context> context;

    public ContextProviderFactory(DetailsProjectModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static Factory<ShareMessageFormatter> create(DetailsProjectModule module, Provider<Context> context) {
        return new ContextProviderFactory(module, context);
    }

    @Override
    public ShareMessageFormatter get() {
        // The Context is resolved here rather than in the constructor, so each call uses whatever
        // the Context provider returns at that moment.
        ShareMessageFormatter result = module.provideShareMessageFormatter(context.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
