/*
 * Supplies the ShareHelper given to the presenter. Each get obtains a ShareMessageFormatter from
 * its provider and passes it to AlbumDetailsModule.provideShareIntent, which combines it with the
 * module's activity and the share_via string id.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareIntentFactory implements Factory<ShareHelper> {
	private final AlbumDetailsModule module;

	private final Provider<ShareMessageFormatter> formatterProvider;

	public ShareIntentFactory(AlbumDetailsModule module,
	                          Provider<ShareMessageFormatter> formatterProvider) {
		this.module = module;
		this.formatterProvider = formatterProvider;
	}

	@Override
	public ShareHelper get() {
		// Each call builds a new helper, and a null return from the module raises
		// NullPointerException.
		return Preconditions.checkNotNull(module.provideShareIntent(formatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ShareHelper> create(AlbumDetailsModule module,
	                                          Provider<ShareMessageFormatter> formatterProvider) {
		return new ShareIntentFactory(module, formatterProvider);
	}
}
