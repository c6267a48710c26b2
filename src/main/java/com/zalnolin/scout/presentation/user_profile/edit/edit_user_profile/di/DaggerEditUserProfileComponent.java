/*
 * Dependency graph for the profile-editing screen, built on Dagger's provider classes. The Builder
 * needs both the screen module and the ApplicationComponent. initialize then wires the providers
 * in dependency order, wrapping the module-backed ones in DoubleCheck so each component builds at
 * most one dialog helper, view, navigator, error handler and presenter. OAuthManager,
 * AlbumRepository and DeleteAccountUseCase are fetched from the ApplicationComponent on every get.
 * inject pulls the presenter and view and writes them into the activity's fields.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import app.auth.OAuthManager;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.ActivityMembersInjector;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileActivity;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfilePresenter;
import com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.EditUserProfileView;

public final class DaggerEditUserProfileComponent implements EditUserProfileInjector.Component {
	private javax.inject.Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
	private javax.inject.Provider<DeleteAccountUseCase> connectivityProvider;
	private javax.inject.Provider<AlbumRepository> profileServiceProvider;
	private javax.inject.Provider<ScoutNavigator> navigationProvider;
	private javax.inject.Provider<ErrorHandler> errorHandlerProvider;
	private javax.inject.Provider<EditUserProfileView> viewProvider;
	private javax.inject.Provider<EditUserProfilePresenter> presenterProvider;
	private javax.inject.Provider<OAuthManager> keycloakHelperProvider;

	private DaggerEditUserProfileComponent(Builder builder) {

		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(Builder builder) {
		this.keycloakHelperProvider = new KeycloakHelperProvider(builder.appComponent);
		// DoubleCheck caches the first result, so every later read, including the one inside
		// ViewFactory, gets the same helper.
		this.dialogCreatorProvider = dagger.internal.DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
		this.viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.module, dialogCreatorProvider));
		this.profileServiceProvider = new ProfileServiceProvider(builder.appComponent);
		this.navigationProvider = dagger.internal.DoubleCheck.provider(NavigationFactory.create(builder.module));
		this.connectivityProvider = new ConnectivityProvider(builder.appComponent);
		// This must run after viewProvider, profileServiceProvider, navigationProvider and
		// connectivityProvider are assigned, because the factory captures those references when it
		// is created. A field that was still null here would be passed on as null.
		this.errorHandlerProvider = dagger.internal.DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, viewProvider, profileServiceProvider, navigationProvider, connectivityProvider));
		// The presenter shares the cached view and navigator with the error handler, so both refer
		// to one view instance.
		this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(builder.module, keycloakHelperProvider, errorHandlerProvider, navigationProvider, viewProvider));
	}

	private EditUserProfileActivity injectActivity(EditUserProfileActivity instance) {
		// The presenter is fetched first, and its factory already forces viewProvider, so the next
		// line returns that same cached view rather than building a new one.
		ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		ActivityMembersInjector.injectView(instance, viewProvider.get());
		return instance;
	}

	@Override
	public void inject(EditUserProfileActivity activity) {
		injectActivity(activity);
	}

	public static final class Builder {
		private EditUserProfileModule module;
		private ApplicationComponent appComponent;

		private Builder() {
		}

		public EditUserProfileInjector.Component build() {
			// Both inputs are required. build fails with an IllegalStateException naming the
			// missing type, instead of producing a graph with null providers.
			if (module == null) {
				throw new IllegalStateException(EditUserProfileModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerEditUserProfileComponent(this);
		}

		public Builder setModule(EditUserProfileModule module) {
			// checkNotNull rejects a null argument at once with a NullPointerException.
			dagger.internal.Preconditions.checkNotNull(module);
			this.module = module;
			return this;
		}

		public Builder setAppComponent(ApplicationComponent appComponent) {
			dagger.internal.Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;
			return this;
		}
	}

	/**
	 * Reads from ApplicationComponent on each get and keeps no cache, so repeated calls return
	 * whatever that component hands out. A null result throws a NullPointerException.
	 */
	private static class ConnectivityProvider implements javax.inject.Provider<DeleteAccountUseCase> {
		private final ApplicationComponent appComponent;

		ConnectivityProvider(ApplicationComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public DeleteAccountUseCase get() {
            DeleteAccountUseCase deleteAccountUseCase = appComponent.deleteAccountUseCase();
			dagger.internal.Preconditions.checkNotNull(deleteAccountUseCase, "Cannot return null from a non-@Nullable component method");
			return deleteAccountUseCase;
		}
	}

	/**
	 * The same pass-through pattern as ConnectivityProvider, here for OAuthManager.
	 */
	private static class KeycloakHelperProvider implements javax.inject.Provider<OAuthManager> {
		private final ApplicationComponent appComponent;

		KeycloakHelperProvider(ApplicationComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public OAuthManager get() {
			OAuthManager oAuthManager = appComponent.oAuthManager();
			dagger.internal.Preconditions.checkNotNull(oAuthManager, "Cannot return null from a non-@Nullable component method");
			return oAuthManager;
		}
	}

	/**
	 * The same pass-through pattern as ConnectivityProvider, here for AlbumRepository.
	 */
	private static class ProfileServiceProvider implements javax.inject.Provider<AlbumRepository> {
		private final ApplicationComponent appComponent;

		ProfileServiceProvider(ApplicationComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AlbumRepository get() {
            AlbumRepository profileService = appComponent.albumRepository();
			dagger.internal.Preconditions.checkNotNull(profileService, "Cannot return null from a non-@Nullable component method");
			return profileService;
		}
	}
}
