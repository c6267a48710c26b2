/*
 * Supplies a PhotoParcelPacker, one of the presenter's inputs, by calling
 * AlbumDetailsModule.providePhotoPreview, which creates a new packer on each get; a null result
 * raises NullPointerException.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoPreviewFactory implements Factory<PhotoParcelPacker> {
	private final AlbumDetailsModule module;

	public PhotoPreviewFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public PhotoParcelPacker get() {
		return Preconditions.checkNotNull(module.providePhotoPreview(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PhotoParcelPacker> create(AlbumDetailsModule module) {
		return new PhotoPreviewFactory(module);
	}
}
