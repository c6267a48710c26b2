/*
 * Dagger factory that builds EditUserProfilePresenter from EditUserProfileModule out of an
 * OAuthManager, an ErrorHandler, a navigator and a view, each pulled from its provider at get
 * time. The error handler's own factory also pulls the view and navigator. The presenter and the
 * handler therefore get the same objects only when the component wraps those providers in
 * DoubleCheck, as DaggerEditUserProfileComponent does.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.auth.OAuthManager;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public final class PresenterFactory implements dagger.internal.Factory<EditUserProfilePresenter> {
	private final EditUserProfileModule module;
	/**
	 * In the component this is backed by a pass-through to ApplicationComponent.oAuthManager,
	 * which is read on each get.
	 */
	private final javax.inject.Provider<OAuthManager> keycloakHelperProvider;
	private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<ScoutNavigator> navigationProvider;
	private final javax.inject.Provider<EditUserProfileView> viewProvider;

	public PresenterFactory(EditUserProfileModule module,
                            javax.inject.Provider<OAuthManager> keycloakHelperProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider,
                            javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<EditUserProfileView> viewProvider) {
		this.module = module;
		this.keycloakHelperProvider = keycloakHelperProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.navigationProvider = navigationProvider;
		this.viewProvider = viewProvider;
	}

	public static dagger.internal.Factory<EditUserProfilePresenter> create(EditUserProfileModule module,
                                                          javax.inject.Provider<OAuthManager> keycloakHelperProvider,
                                                          javax.inject.Provider<ErrorHandler> errorHandlerProvider,
            javax.inject.Provider<ScoutNavigator> navigationProvider, javax.inject.Provider<EditUserProfileView> viewProvider) {
		return new PresenterFactory(module, keycloakHelperProvider, errorHandlerProvider, navigationProvider, viewProvider);
	}

	@Override
	public EditUserProfilePresenter get() {
        // Reading the error handler may itself create the view and navigator. When DoubleCheck is
        // in place, the reads that follow therefore get those same cached instances.
        OAuthManager keycloakHelper = keycloakHelperProvider.get();
        ErrorHandler errorHandler = errorHandlerProvider.get();
        ScoutNavigator navigation = navigationProvider.get();
        EditUserProfileView view = viewProvider.get();
		EditUserProfilePresenter presenter = module.providePresenter(keycloakHelper, errorHandler, navigation, view);
		// A null presenter from the module throws a NullPointerException here.
		dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}
}
