/*
 * Produces a ShareHelper by fetching a ShareMessageFormatter from its provider and passing it to
 * PresentationModule.provideShareIntent, which pairs it with the fragment's activity and the
 * share_via string resource.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.share.ShareHelper;

public final class ShareIntentFactory implements Factory<ShareHelper> {
    private final PresentationModule module;

    private final Provider<ShareMessageFormatter> shareContentProvider;

    public ShareIntentFactory(
            PresentationModule module, Provider<ShareMessageFormatter> shareContentProvider) {
        this.module = module;
        this.shareContentProvider = shareContentProvider;
    }

    public static Factory<ShareHelper> create(
            PresentationModule module, Provider<ShareMessageFormatter> shareContentProvider) {
        return new ShareIntentFactory(module, shareContentProvider);
    }

    @Override
    public ShareHelper get() {
        // The formatter is requested and a new helper is built on every call; because the module
        // reads fragment.getActivity() directly, the result depends on the fragment being attached
        // at call time.
        return Preconditions.checkNotNull(
                module.provideShareIntent(shareContentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
