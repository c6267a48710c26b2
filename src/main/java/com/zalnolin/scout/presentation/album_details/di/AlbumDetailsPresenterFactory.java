/*
 * Supplies the AlbumPhotoModel consumed by the presenter. Each get takes an AlbumPhotos use case
 * from its provider and passes it to AlbumDetailsModule.providePresenter, which wraps it in a new
 * model.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumPhotoModel;

import app.usecase.gallery.AlbumPhotos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsPresenterFactory implements Factory<AlbumPhotoModel> {
	private final AlbumDetailsModule module;

	/**
	 * AlbumDetailsModule has no recipe for AlbumPhotos, so this provider must come from the
	 * component's other dependencies; a null model from the module triggers NullPointerException.
	 */
	private final Provider<AlbumPhotos> albumPhotosProvider;

	public AlbumDetailsPresenterFactory(AlbumDetailsModule module,
	                                    Provider<AlbumPhotos> albumPhotosProvider) {
		this.module = module;
		this.albumPhotosProvider = albumPhotosProvider;
	}

	@Override
	public AlbumPhotoModel get() {
		return Preconditions.checkNotNull(module.providePresenter(albumPhotosProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumPhotoModel> create(AlbumDetailsModule module,
	                                              Provider<AlbumPhotos> albumPhotosProvider) {
		return new AlbumDetailsPresenterFactory(module, albumPhotosProvider);
	}
}
