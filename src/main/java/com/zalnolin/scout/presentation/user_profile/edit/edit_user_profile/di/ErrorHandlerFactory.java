package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.Navigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

/**
 * Needs the view, album repository, navigator and delete-account use case. The use case arrives
 * under the name connectivityProvider, which is how the component passes it.
 */
public final class ErrorHandlerFactory implements d.a.b_2<ErrorHandler> {
	private final EditUserProfileModule module;
	private final f.a.a_2<EditUserProfileView> viewProvider;
	private final f.a.a_2<AlbumRepository> profileServiceProvider;
	private final f.a.a_2<Navigator> navigationProvider;
	private final f.a.a_2<DeleteAccountUseCase> connectivityProvider;

	public ErrorHandlerFactory(EditUserProfileModule module,
                               f.a.a_2<EditUserProfileView> viewProvider, f.a.a_2<AlbumRepository> profileServiceProvider,
                               f.a.a_2<Navigator> navigationProvider, f.a.a_2<DeleteAccountUseCase> connectivityProvider) {

		this.module = module;
		this.viewProvider = viewProvider;
		this.profileServiceProvider = profileServiceProvider;
		this.navigationProvider = navigationProvider;
		this.connectivityProvider = connectivityProvider;
	}

	public static d.a.b_2<ErrorHandler> create(EditUserProfileModule module, f.a.a_2<EditUserProfileView> viewProvider,
                                              f.a.a_2<AlbumRepository> profileServiceProvider, f.a.a_2<Navigator> navigationProvider,
                                              f.a.a_2<DeleteAccountUseCase> connectivityProvider) {
		return new ErrorHandlerFactory(module, viewProvider, profileServiceProvider, navigationProvider, connectivityProvider);
	}

	@Override
	public ErrorHandler get() {
        EditUserProfileView view = viewProvider.get();
        AlbumRepository profileService = profileServiceProvider.get();
        Navigator navigation = navigationProvider.get();
        DeleteAccountUseCase deleteAccountUseCase = connectivityProvider.get();
        ErrorHandler errorHandler = module.provideErrorHandler(view, profileService, navigation, deleteAccountUseCase);
		d.a.c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
		return errorHandler;
	}
}
