/*
 * Builds the AlbumDetailsView for Dagger from an AlbumDetailsAdapter, a GridLayoutManager and an
 * EndlessScrollListener. Each is taken from its provider at get time and passed to
 * AlbumDetailsModule.provideController, which wraps them in a new view.
 */
package com.zalnolin.scout.presentation.album_details.di;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsAdapter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsView;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsControllerFactory implements Factory<AlbumDetailsView> {
	private final AlbumDetailsModule module;

	private final Provider<AlbumDetailsAdapter> adapterProvider;

	private final Provider<GridLayoutManager> layoutManagerProvider;

	/**
	 * Supplies the EndlessScrollListener passed as the view's third argument; the module builds a
	 * new one per call.
	 */
	private final Provider<EndlessScrollListener> selectionStateProvider;

	public AlbumDetailsControllerFactory(AlbumDetailsModule module,
	                                     Provider<AlbumDetailsAdapter> adapterProvider,
	                                     Provider<GridLayoutManager> layoutManagerProvider,
	                                     Provider<EndlessScrollListener> selectionStateProvider) {
		this.module = module;
		this.adapterProvider = adapterProvider;
		this.layoutManagerProvider = layoutManagerProvider;
		this.selectionStateProvider = selectionStateProvider;
	}

	@Override
	public AlbumDetailsView get() {
		// This method asks for a fresh adapter on each call, so the adapter given here and the one
		// given to the span lookup are the same object only if the adapter provider returns one
		// shared instance. A null view from the module throws NullPointerException.
		return Preconditions.checkNotNull(module.provideController(adapterProvider.get(), layoutManagerProvider.get(), selectionStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumDetailsView> create(AlbumDetailsModule module,
	                                               Provider<AlbumDetailsAdapter> adapterProvider,
	                                               Provider<GridLayoutManager> layoutManagerProvider,
	                                               Provider<EndlessScrollListener> selectionStateProvider) {
		return new AlbumDetailsControllerFactory(module, adapterProvider, layoutManagerProvider, selectionStateProvider);
	}
}
