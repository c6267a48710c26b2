/*
 * Turns an Android Context from contextProvider into a ShareMessageFormatter via
 * ScreenModule.provideShareManager, failing fast on null; ScoutClientFactory takes this formatter
 * type to build its ShareHelper.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutContextFactory implements Factory<ShareMessageFormatter> {
	private final ScreenModule module;
	private final Provider<Context> contextProvider;

	public ScoutContextFactory(ScreenModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static Factory<ShareMessageFormatter> create(ScreenModule module, Provider<Context> contextProvider) {
		return new ScoutContextFactory(module, contextProvider);
	}

	@Override
	public ShareMessageFormatter get() {
		// The Context is fetched from its provider on every get call and the module method runs
		// each time; this class keeps no instance between calls.
		ShareMessageFormatter shareMessageFormatter = module.provideShareManager(contextProvider.get());
		Preconditions.checkNotNull(shareMessageFormatter, "Cannot return null from a non-@Nullable @Provides method");
		return shareMessageFormatter;
	}
}
