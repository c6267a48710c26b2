/*
 * Supplies an AlbumDetailsAdapter with no inputs. Each get calls
 * AlbumDetailsModule.provideAlbumDetailsModel, which constructs a new empty adapter, and a null
 * result is rejected with NullPointerException.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumDetailsModelFactory implements Factory<AlbumDetailsAdapter> {
	private final AlbumDetailsModule module;

	public AlbumDetailsModelFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public AlbumDetailsAdapter get() {
		return Preconditions.checkNotNull(module.provideAlbumDetailsModel(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumDetailsAdapter> create(AlbumDetailsModule module) {
		return new AlbumDetailsModelFactory(module);
	}
}
