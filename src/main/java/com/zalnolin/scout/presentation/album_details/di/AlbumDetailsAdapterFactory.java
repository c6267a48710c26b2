/*
 * Supplies AlbumDetailsPresenter instances to Dagger by pulling seven dependencies from providers
 * and handing them to AlbumDetailsModule.provideAdapter. The constructor, or the static create
 * method, captures the module and the providers. Every get call then asks each provider once and
 * passes the results straight into the module method. Nothing is cached here, so each get yields a
 * newly built presenter, and a null from the module becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsPresenter;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsView;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.album_details.AlbumPhotoModel;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsAdapterFactory implements Factory<AlbumDetailsPresenter> {
	/**
	 * The module whose provideAdapter method does the actual construction; the same module also
	 * holds the activity that its other recipes rely on.
	 */
	private final AlbumDetailsModule module;

	/**
	 * Each provider below is queried afresh on every get. Whether the presenter shares its model,
	 * view or navigator with other objects therefore depends only on what these providers return.
	 */
	private final Provider<AlbumPhotoModel> modelProvider;

	private final Provider<AlbumDetailsView> viewControllerProvider;

	private final Provider<ScoutNavigator> navigatorProvider;

	private final Provider<ErrorHandler> errorHandlerProvider;

	private final Provider<AlbumExtraKey> albumExtraKeyProvider;

	private final Provider<PhotoParcelPacker> photoParcelPackerProvider;

	private final Provider<ShareHelper> shareHelperProvider;

	public AlbumDetailsAdapterFactory(AlbumDetailsModule module,
	                                  Provider<AlbumPhotoModel> modelProvider,
	                                  Provider<AlbumDetailsView> viewControllerProvider,
	                                  Provider<ScoutNavigator> navigatorProvider,
	                                  Provider<ErrorHandler> errorHandlerProvider,
	                                  Provider<AlbumExtraKey> albumExtraKeyProvider,
	                                  Provider<PhotoParcelPacker> photoParcelPackerProvider,
	                                  Provider<ShareHelper> shareHelperProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
		this.viewControllerProvider = viewControllerProvider;
		this.navigatorProvider = navigatorProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.albumExtraKeyProvider = albumExtraKeyProvider;
		this.photoParcelPackerProvider = photoParcelPackerProvider;
		this.shareHelperProvider = shareHelperProvider;
	}

	@Override
	public AlbumDetailsPresenter get() {
		// Java evaluates the seven provider calls left to right, so the model is obtained first
		// and the share helper last. If provideAdapter returned null, checkNotNull throws a
		// NullPointerException with this message instead of letting a null presenter reach the
		// injection site.
		return Preconditions.checkNotNull(module.provideAdapter(modelProvider.get(), viewControllerProvider.get(), navigatorProvider.get(), errorHandlerProvider.get(), albumExtraKeyProvider.get(), photoParcelPackerProvider.get(), shareHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AlbumDetailsPresenter> create(AlbumDetailsModule module,
	                                                    Provider<AlbumPhotoModel> modelProvider,
	                                                    Provider<AlbumDetailsView> viewControllerProvider,
	                                                    Provider<ScoutNavigator> navigatorProvider,
	                                                    Provider<ErrorHandler> errorHandlerProvider,
	                                                    Provider<AlbumExtraKey> albumExtraKeyProvider,
	                                                    Provider<PhotoParcelPacker> photoParcelPackerProvider,
	                                                    Provider<ShareHelper> shareHelperProvider) {
		// Static entry point equivalent to the constructor; it only wraps the arguments, so no
		// provider is touched until get is called.
		return new AlbumDetailsAdapterFactory(module, modelProvider, viewControllerProvider, navigatorProvider, errorHandlerProvider, albumExtraKeyProvider, photoParcelPackerProvider, shareHelperProvider);
	}
}
