/*
 * Supplies the GridLayoutManager for the album grid. It takes a Context and an AlbumSpanSizeLookup
 * from providers and passes them to AlbumDetailsModule.provideLayoutManager, which sets the span
 * count from resources and installs the lookup.
 */
package com.zalnolin.scout.presentation.album_details.di;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnolin.scout.presentation.album_details.AlbumSpanSizeLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<GridLayoutManager> {
	private final AlbumDetailsModule module;

	private final Provider<Context> contextProvider;

	private final Provider<AlbumSpanSizeLookup> lookupProvider;

	public LayoutManagerFactory(AlbumDetailsModule module, Provider<Context> contextProvider,
	                            Provider<AlbumSpanSizeLookup> lookupProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.lookupProvider = lookupProvider;
	}

	@Override
	public GridLayoutManager get() {
		// Following Java's left-to-right argument order, the context is fetched before the lookup.
		// Each call yields a new manager, and null from the module raises NullPointerException.
		return Preconditions.checkNotNull(module.provideLayoutManager(contextProvider.get(), lookupProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<GridLayoutManager> create(AlbumDetailsModule module,
	                                                Provider<Context> contextProvider, Provider<AlbumSpanSizeLookup> lookupProvider) {
		return new LayoutManagerFactory(module, contextProvider, lookupProvider);
	}
}
