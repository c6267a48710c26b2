/*
 * Supplies the EndlessScrollListener handed to AlbumDetailsView by calling
 * AlbumDetailsModule.provideSelectionState, which constructs a fresh listener on each get; a null
 * result raises NullPointerException with this message.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionStateFactory implements Factory<EndlessScrollListener> {
	private final AlbumDetailsModule module;

	public SelectionStateFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public EndlessScrollListener get() {
		return Preconditions.checkNotNull(module.provideSelectionState(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<EndlessScrollListener> create(AlbumDetailsModule module) {
		return new SelectionStateFactory(module);
	}
}
