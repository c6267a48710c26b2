/*
 * Exposes the module's AlbumDetailsActivity as a Context binding by returning
 * AlbumDetailsModule.getActivity on every get, the same object each time; a null activity fails
 * with NullPointerException.
 */
package com.zalnolin.scout.presentation.album_details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
	private final AlbumDetailsModule module;

	public ContextFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public Context get() {
		return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Context> create(AlbumDetailsModule module) {
		return new ContextFactory(module);
	}
}
