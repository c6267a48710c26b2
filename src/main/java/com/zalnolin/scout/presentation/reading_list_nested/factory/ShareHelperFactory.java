/*
 * Produces a ShareHelper by passing a ShareMessageFormatter, taken from its provider, to
 * ReadingListModule.provideShareHelper and null-checking the outcome. ShareMessageFormatterFactory
 * supplies that formatter type from the same module, so the two form a short chain that leads back
 * to a Context.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareHelperFactory implements Factory<ShareHelper> {
    private final ReadingListModule module;
    private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

    public ShareHelperFactory(ReadingListModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
        this.module = module;
        this.shareMessageFormatterProvider = shareMessageFormatterProvider;
    }

    @Override
    public ShareHelper get() {
        // The formatter is resolved before the module runs, and a null helper throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideShareHelper(this.shareMessageFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareHelper> create(ReadingListModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
        return new ShareHelperFactory(module, shareMessageFormatterProvider);
    }
}
