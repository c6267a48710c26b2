/*
 * Produces a ShareHelper from ScreenModule.provideShareIntent, feeding it the
 * ShareMessageFormatter that appProvider yields, which is the type ScoutContextFactory builds; the
 * result is the type PresenterFactory reads through its settingsProvider.
 */
package com.zalnolin.scout.presentation.di;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutClientFactory implements Factory<ShareHelper> {
	private final ScreenModule module;
	private final Provider<ShareMessageFormatter> appProvider;

	public ScoutClientFactory(ScreenModule module, Provider<ShareMessageFormatter> appProvider) {
		this.module = module;
		this.appProvider = appProvider;
	}

	public static Factory<ShareHelper> create(ScreenModule module, Provider<ShareMessageFormatter> appProvider) {
		return new ScoutClientFactory(module, appProvider);
	}

	@Override
	public ShareHelper get() {
		ShareHelper shareHelper = module.provideShareIntent(appProvider.get());
		// A null ShareHelper ends here with a NullPointerException carrying this message instead
		// of being returned.
		Preconditions.checkNotNull(shareHelper, "Cannot return null from a non-@Nullable @Provides method");
		return shareHelper;
	}
}
