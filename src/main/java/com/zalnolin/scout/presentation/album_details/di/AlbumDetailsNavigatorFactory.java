/*
 * Supplies an AlbumExtraKey by calling AlbumDetailsModule.provideNavigator, which builds a new key
 * object on every get; a null result would raise NullPointerException with this message.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumDetailsNavigatorFactory implements Factory<AlbumExtraKey> {
	private final AlbumDetailsModule module;

	public AlbumDetailsNavigatorFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public AlbumExtraKey get() {
		return Preconditions.checkNotNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumExtraKey> create(AlbumDetailsModule module) {
		return new AlbumDetailsNavigatorFactory(module);
	}
}
