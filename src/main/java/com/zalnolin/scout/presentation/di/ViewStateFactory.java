/*
 * Yields a ScoutNavigator from the argument-free ScreenModule.provideScreenState, throwing a
 * NullPointerException with the fixed message if the module returns null; PresenterFactory reads
 * this type through its viewStateProvider.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStateFactory implements Factory<ScoutNavigator> {
	private final ScreenModule module;

	public ViewStateFactory(ScreenModule module) {
		this.module = module;
	}

	public static Factory<ScoutNavigator> create(ScreenModule module) {
		return new ViewStateFactory(module);
	}

	@Override
	public ScoutNavigator get() {
		ScoutNavigator scoutNavigator = module.provideScreenState();
		Preconditions.checkNotNull(scoutNavigator, "Cannot return null from a non-@Nullable @Provides method");
		return scoutNavigator;
	}
}
