/*
 * Creates the NewsFeedView by resolving a FeedAdapter, an EndlessScrollListener, a
 * DialogAndSnackbarHelper and a PageVisibility and passing them to ScreenModule.provideViewModel.
 * Three of these inputs match what PresenterFactory, CommonStateFactory and ServiceFactory build,
 * and the resulting view is one of the inputs ScreenHolderFactory needs.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.news3.NewsFeedView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStateFactory implements Factory<NewsFeedView> {
	private final ScreenModule module;
	/**
	 * Field names do not follow their types: viewProvider yields the FeedAdapter,
	 * commonStateProvider the EndlessScrollListener, commonProvider the DialogAndSnackbarHelper
	 * and infoProvider the PageVisibility.
	 */
	private final Provider<FeedAdapter> viewProvider;
	private final Provider<EndlessScrollListener> commonStateProvider;
	private final Provider<DialogAndSnackbarHelper> commonProvider;
	private final Provider<PageVisibility> infoProvider;

	public ScreenStateFactory(ScreenModule module,
														Provider<FeedAdapter> viewProvider,
														Provider<EndlessScrollListener> commonStateProvider,
														Provider<DialogAndSnackbarHelper> commonProvider,
														Provider<PageVisibility> infoProvider) {
		this.module = module;
		this.viewProvider = viewProvider;
		this.commonStateProvider = commonStateProvider;
		this.commonProvider = commonProvider;
		this.infoProvider = infoProvider;
	}

	public static Factory<NewsFeedView> create(ScreenModule module,
																						 Provider<FeedAdapter> viewProvider,
																						 Provider<EndlessScrollListener> commonStateProvider,
																						 Provider<DialogAndSnackbarHelper> commonProvider,
																						 Provider<PageVisibility> infoProvider) {
		return new ScreenStateFactory(module, viewProvider, commonStateProvider, commonProvider, infoProvider);
	}

	@Override
	public NewsFeedView get() {
		// All four providers are queried left to right before the module call, and a null view
		// becomes a NullPointerException on the next line.
		NewsFeedView newsFeedView = module.provideViewModel(viewProvider.get(), commonStateProvider.get(), commonProvider.get(), infoProvider.get());
		Preconditions.checkNotNull(newsFeedView, "Cannot return null from a non-@Nullable @Provides method");
		return newsFeedView;
	}
}
