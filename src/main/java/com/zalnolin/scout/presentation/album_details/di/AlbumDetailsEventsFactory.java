/*
 * Produces the ErrorHandler for the album details screen. On each get it collects the view, the
 * AlbumRepository, the navigator and the DeleteAccountUseCase from their providers and passes them
 * to AlbumDetailsModule.provideEvents, which constructs a new ErrorHandler. The handler depends on
 * the view, and the presenter factory in turn depends on this handler, so the view must be
 * resolvable before either of them.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.album_details.AlbumDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailsEventsFactory implements Factory<ErrorHandler> {
	private final AlbumDetailsModule module;

	private final Provider<AlbumDetailsView> viewProvider;

	/**
	 * AlbumDetailsModule has no method returning an AlbumRepository or a DeleteAccountUseCase, so
	 * these two providers must be satisfied elsewhere in the component.
	 */
	private final Provider<AlbumRepository> repositoryProvider;

	private final Provider<ScoutNavigator> navigatorProvider;

	private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

	public AlbumDetailsEventsFactory(AlbumDetailsModule module,
	                                 Provider<AlbumDetailsView> viewProvider,
	                                 Provider<AlbumRepository> repositoryProvider,
	                                 Provider<ScoutNavigator> navigatorProvider,
	                                 Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
		this.module = module;
		this.viewProvider = viewProvider;
		this.repositoryProvider = repositoryProvider;
		this.navigatorProvider = navigatorProvider;
		this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
	}

	@Override
	public ErrorHandler get() {
		// Arguments are fetched in the order view, repository, navigator, use case; a null handler
		// from the module raises NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideEvents(viewProvider.get(), repositoryProvider.get(), navigatorProvider.get(), deleteAccountUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ErrorHandler> create(AlbumDetailsModule module,
	                                           Provider<AlbumDetailsView> viewProvider,
	                                           Provider<AlbumRepository> repositoryProvider,
	                                           Provider<ScoutNavigator> navigatorProvider,
	                                           Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
		return new AlbumDetailsEventsFactory(module, viewProvider, repositoryProvider, navigatorProvider, deleteAccountUseCaseProvider);
	}
}
