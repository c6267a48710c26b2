/*
 * Dagger factory that asks EditUserProfileModule for a navigator on each get; the module returns a
 * new ActivityNavigator bound to the screen's activity. A null result throws a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.user_profile.edit.edit_user_profile.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class NavigationFactory implements dagger.internal.Factory<ScoutNavigator> {
	private final EditUserProfileModule module;

	public NavigationFactory(EditUserProfileModule module) {
		this.module = module;
	}

	public static dagger.internal.Factory<ScoutNavigator> create(EditUserProfileModule module) {
		return new NavigationFactory(module);
	}

	@Override
	public ScoutNavigator get() {
		ScoutNavigator navigation = module.provideNavigation();
		dagger.internal.Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
		return navigation;
	}
}
