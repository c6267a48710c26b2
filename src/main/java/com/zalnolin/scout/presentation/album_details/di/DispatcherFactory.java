/*
 * Supplies the ScoutNavigator binding. Each get calls AlbumDetailsModule.provideDispatcher, which
 * wraps the module's activity in a new ActivityNavigator, and a null result raises
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.album_details.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherFactory implements Factory<ScoutNavigator> {
	private final AlbumDetailsModule module;

	public DispatcherFactory(AlbumDetailsModule module) {
		this.module = module;
	}

	@Override
	public ScoutNavigator get() {
		return Preconditions.checkNotNull(module.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ScoutNavigator> create(AlbumDetailsModule module) {
		return new DispatcherFactory(module);
	}
}
