/*
 * Creates the AlbumSpanSizeLookup used by the grid layout by passing the provided
 * AlbumDetailsAdapter to AlbumDetailsModule.provideGridAdapter, which pairs it with the column
 * count read from resources.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsAdapter;
import com.zalnolin.scout.presentation.album_details.AlbumSpanSizeLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsGridAdapterFactory implements Factory<AlbumSpanSizeLookup> {
	private final AlbumDetailsModule module;

	private final Provider<AlbumDetailsAdapter> adapterProvider;

	public AlbumDetailsGridAdapterFactory(AlbumDetailsModule module,
	                                      Provider<AlbumDetailsAdapter> adapterProvider) {
		this.module = module;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public AlbumSpanSizeLookup get() {
		// The module reads the column count through its activity's resources, so this call needs
		// the module to hold a non-null activity; a null lookup throws NullPointerException.
		return Preconditions.checkNotNull(module.provideGridAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumSpanSizeLookup> create(AlbumDetailsModule module,
	                                                  Provider<AlbumDetailsAdapter> adapterProvider) {
		return new AlbumDetailsGridAdapterFactory(module, adapterProvider);
	}
}
