/*
 * Supplies PageVisibility from ScreenModule.provideViewModelHolder, which takes no arguments; the
 * null check makes a missing value fail here, and ScreenStateFactory reads this type through its
 * infoProvider.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.feed3.PageVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<PageVisibility> {
	private final ScreenModule module;

	public ServiceFactory(ScreenModule module) {
		this.module = module;
	}

	public static Factory<PageVisibility> create(ScreenModule module) {
		return new ServiceFactory(module);
	}

	@Override
	public PageVisibility get() {
		PageVisibility pageVisibility = module.provideViewModelHolder();
		Preconditions.checkNotNull(pageVisibility, "Cannot return null from a non-@Nullable @Provides method");
		return pageVisibility;
	}
}
