/*
 * Dagger factory that builds an ErrorHandler from EditUserProfileModule using four providers: the
 * view, AlbumRepository, the navigator and DeleteAccountUseCase. It stores the providers rather
 * than their values, so nothing is created until get runs. Each get builds a new handler unless a
 * DoubleCheck wrapper around this factory caches it.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public final class ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {
	private final EditUserProfileModule module;
	/**
	 * Stored as providers so creation is deferred. In DaggerEditUserProfileComponent the view and
	 * navigator providers are cached, while the other two read the ApplicationComponent each time.
	 */
	private final javax.inject.Provider<EditUserProfileView> viewProvider;
	private final javax.inject.Provider<AlbumRepository> profileServiceProvider;
	private final javax.inject.Provider<ScoutNavigator> navigationProvider;
	private final javax.inject.Provider<DeleteAccountUseCase> connectivityProvider;

	public ErrorHandlerFactory(EditUserProfileModule module,
                               javax.inject.Provider<EditUserProfileView> viewProvider, javax.inject.Provider<AlbumRepository> profileServiceProvider,
                               javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<DeleteAccountUseCase> connectivityProvider) {

		this.module = module;
		this.viewProvider = viewProvider;
		this.profileServiceProvider = profileServiceProvider;
		this.navigationProvider = navigationProvider;
		this.connectivityProvider = connectivityProvider;
	}

	/**
	 * The static entry point used by the component; it is the same as calling the constructor.
	 */
	public static dagger.internal.Factory<ErrorHandler> create(EditUserProfileModule module, javax.inject.Provider<EditUserProfileView> viewProvider,
                                              javax.inject.Provider<AlbumRepository> profileServiceProvider, javax.inject.Provider<ScoutNavigator> navigationProvider,
                                              javax.inject.Provider<DeleteAccountUseCase> connectivityProvider) {
		return new ErrorHandlerFactory(module, viewProvider, profileServiceProvider, navigationProvider, connectivityProvider);
	}

	@Override
	public ErrorHandler get() {
        // All four dependencies are read in this order before the module is called, so a failure
        // from any provider stops the build before the handler exists.
        EditUserProfileView view = viewProvider.get();
        AlbumRepository profileService = profileServiceProvider.get();
        ScoutNavigator navigation = navigationProvider.get();
        DeleteAccountUseCase deleteAccountUseCase = connectivityProvider.get();
        ErrorHandler errorHandler = module.provideErrorHandler(view, profileService, navigation, deleteAccountUseCase);
		// A null from the module becomes a NullPointerException with this message.
		dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
		return errorHandler;
	}
}
