package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.auth.OAuthManager;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.Navigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

/**
 * Builds the presenter from four providers. The argument order passed to providePresenter must
 * match its parameter order: OAuth manager, error handler, navigator, view.
 */
public final class PresenterFactory implements d.a.b_2<EditUserProfilePresenter> {
	private final EditUserProfileModule module;
	private final f.a.a_2<OAuthManager> keycloakHelperProvider;
	private final f.a.a_2<ErrorHandler> errorHandlerProvider;
	private final f.a.a_2<Navigator> navigationProvider;
	private final f.a.a_2<EditUserProfileView> viewProvider;

	public PresenterFactory(EditUserProfileModule module,
                            f.a.a_2<OAuthManager> keycloakHelperProvider, f.a.a_2<ErrorHandler> errorHandlerProvider,
                            f.a.a_2<Navigator> navigationProvider, f.a.a_2<EditUserProfileView> viewProvider) {
		this.module = module;
		this.keycloakHelperProvider = keycloakHelperProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.navigationProvider = navigationProvider;
		this.viewProvider = viewProvider;
	}

	public static d.a.b_2<EditUserProfilePresenter> create(EditUserProfileModule module,
                                                          f.a.a_2<OAuthManager> keycloakHelperProvider,
                                                          f.a.a_2<ErrorHandler> errorHandlerProvider,
            f.a.a_2<Navigator> navigationProvider, f.a.a_2<EditUserProfileView> viewProvider) {
		return new PresenterFactory(module, keycloakHelperProvider, errorHandlerProvider, navigationProvider, viewProvider);
	}

	/**
	 * All four providers are asked in turn before the module runs. Whether they hand back earlier
	 * results depends on the providers passed in, not on this class. The result must not be null,
	 * as the message states.
	 */
	@Override
	public EditUserProfilePresenter get() {
        OAuthManager keycloakHelper = keycloakHelperProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        Navigator navigation = navigationProvider.get();
        EditUserProfileView view = viewProvider.get();
		EditUserProfilePresenter presenter = module.providePresenter(keycloakHelper, errorHandler, navigation, view);
		d.a.c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}
}
