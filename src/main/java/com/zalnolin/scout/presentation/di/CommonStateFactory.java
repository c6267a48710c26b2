/*
 * Supplies EndlessScrollListener instances by delegating to ScreenModule.provideAnimator and
 * rejecting a null result; ScreenStateFactory takes this type as one of its inputs.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonStateFactory implements Factory<EndlessScrollListener> {
	private final ScreenModule module;

	public CommonStateFactory(ScreenModule module) {
		this.module = module;
	}

	public static Factory<EndlessScrollListener> create(ScreenModule module) {
		return new CommonStateFactory(module);
	}

	@Override
	public EndlessScrollListener get() {
		EndlessScrollListener endlessScrollListener = module.provideAnimator();
		// A null from provideAnimator throws a NullPointerException here with this message, so
		// this factory never hands out null.
		Preconditions.checkNotNull(endlessScrollListener, "Cannot return null from a non-@Nullable @Provides method");
		return endlessScrollListener;
	}
}
