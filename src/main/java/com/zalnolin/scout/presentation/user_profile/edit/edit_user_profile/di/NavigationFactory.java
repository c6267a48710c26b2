package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.navigation.Navigator;

public final class NavigationFactory implements dagger.internal.Factory<Navigator> {
	private final EditUserProfileModule module;

	public NavigationFactory(EditUserProfileModule module) {
		this.module = module;
	}

	public static dagger.internal.Factory<Navigator> create(EditUserProfileModule module) {
		return new NavigationFactory(module);
	}

	/**
	 * Each get makes a new ActivityNavigator for the module's activity.
	 */
	@Override
	public Navigator get() {
		Navigator navigation = module.provideNavigation();
		dagger.internal.Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
		return navigation;
	}
}
