/*
 * Creates the ShareMessageFormatter, the type ProvideShareFactory needs to build a ShareHelper, by
 * handing an Android Context to DetailsPublicationModule.provideShareMessageFormatter. The Context
 * is pulled from its provider on every get(). A null result from the module ends in a
 * NullPointerException with the message below.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareHelperFactory implements Factory<ShareMessageFormatter> {
    private final Provider<Context> contextProvider;

    public ProvideShareHelperFactory(DetailsPublicationModule module, Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareMessageFormatter get() {
        return Preconditions.checkNotNull(module.provideShareMessageFormatter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareMessageFormatter> create(DetailsPublicationModule module, Provider<Context> contextProvider) { 
        return new ProvideShareHelperFactory(module, contextProvider);
    }

    private final DetailsPublicationModule module;
}
