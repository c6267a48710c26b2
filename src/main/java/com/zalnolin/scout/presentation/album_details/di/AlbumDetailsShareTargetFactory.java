/*
 * Supplies the ShareMessageFormatter needed by the share helper. Each get fetches a Context and
 * hands it to AlbumDetailsModule.provideShareTarget, which constructs a new formatter.
 */
package com.zalnolin.scout.presentation.album_details.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsShareTargetFactory implements Factory<ShareMessageFormatter> {
	private final AlbumDetailsModule module;

	/**
	 * When wired to ContextFactory, this Context is the module's activity rather than the
	 * application object.
	 */
	private final Provider<Context> contextProvider;

	public AlbumDetailsShareTargetFactory(AlbumDetailsModule module,
	                                      Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public ShareMessageFormatter get() {
		return Preconditions.checkNotNull(module.provideShareTarget(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ShareMessageFormatter> create(AlbumDetailsModule module,
	                                                    Provider<Context> contextProvider) {
		return new AlbumDetailsShareTargetFactory(module, contextProvider);
	}
}
