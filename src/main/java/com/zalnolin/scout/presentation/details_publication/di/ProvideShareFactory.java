/*
 * Builds the ShareHelper by passing a ShareMessageFormatter into
 * DetailsPublicationModule.provideShareHelper. The formatter is taken from its provider on every
 * get() call, so whether helpers share one formatter depends on that provider. A null helper from
 * the module is rejected with a NullPointerException.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareFactory implements Factory<ShareHelper> {
    /**
     * The only upstream dependency. It is left unresolved until get() runs.
     */
    private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

    public ProvideShareFactory(DetailsPublicationModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
        super();
        this.module = module;
        this.shareMessageFormatterProvider = shareMessageFormatterProvider;
    }

    @Override
    public ShareHelper get() {
        return Preconditions.checkNotNull(module.provideShareHelper(shareMessageFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareHelper> create(DetailsPublicationModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) { 
        return new ProvideShareFactory(module, shareMessageFormatterProvider);
    }

    private final DetailsPublicationModule module;
}
