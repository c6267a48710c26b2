/*
 * Obtains a GeneralCellControl by passing the Context from contextProvider to
 * ScreenModule.provideLayoutInflater and throwing on a null result; PresenterFactory reads this
 * type through its infoProvider.
 */
package com.zalnolin.scout.presentation.di;

import android.content.Context;

import com.zalnolin.scout.presentation.label.GeneralCellControl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoutInfoFactory implements Factory<GeneralCellControl> {
	private final ScreenModule module;
	private final Provider<Context> contextProvider;

	public ScoutInfoFactory(ScreenModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static Factory<GeneralCellControl> create(ScreenModule module, Provider<Context> contextProvider) {
		return new ScoutInfoFactory(module, contextProvider);
	}

	@Override
	public GeneralCellControl get() {
		GeneralCellControl generalCellControl = module.provideLayoutInflater(contextProvider.get());
		// Turns a null module result into an immediate NullPointerException with this message, so
		// this factory never returns null.
		Preconditions.checkNotNull(generalCellControl, "Cannot return null from a non-@Nullable @Provides method");
		return generalCellControl;
	}
}
