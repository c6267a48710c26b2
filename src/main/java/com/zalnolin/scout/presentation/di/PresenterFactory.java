/*
 * Builds a FeedAdapter by fetching five collaborators from their providers and passing them to
 * ScreenModule.provideViewModelPresenter, then rejecting a null result. Three of these inputs are
 * types that other factories in this package produce: GeneralCellControl from ScoutInfoFactory,
 * ScoutNavigator from ViewStateFactory and ShareHelper from ScoutClientFactory. Nothing is cached
 * here, so each get call repeats the whole chain.
 */
package com.zalnolin.scout.presentation.di;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<FeedAdapter> {
	private final ScreenModule module;
	/**
	 * Field names do not follow their types: this one supplies the TimeFormatter, commonProvider
	 * the LocationFormatter, infoProvider the GeneralCellControl, viewStateProvider the
	 * ScoutNavigator and settingsProvider the ShareHelper.
	 */
	private final Provider<TimeFormatter> contextProvider;
	private final Provider<LocationFormatter> commonProvider;
	private final Provider<GeneralCellControl> infoProvider;
	private final Provider<ScoutNavigator> viewStateProvider;
	private final Provider<ShareHelper> settingsProvider;

	public PresenterFactory(ScreenModule module,
													Provider<TimeFormatter> contextProvider,
													Provider<LocationFormatter> commonProvider,
													Provider<GeneralCellControl> infoProvider,
													Provider<ScoutNavigator> viewStateProvider,
													Provider<ShareHelper> settingsProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.commonProvider = commonProvider;
		this.infoProvider = infoProvider;
		this.viewStateProvider = viewStateProvider;
		this.settingsProvider = settingsProvider;
	}

	public static Factory<FeedAdapter> create(ScreenModule module,
																						Provider<TimeFormatter> contextProvider,
																						Provider<LocationFormatter> commonProvider,
																						Provider<GeneralCellControl> infoProvider,
																						Provider<ScoutNavigator> viewStateProvider,
																						Provider<ShareHelper> settingsProvider) {
		return new PresenterFactory(module, contextProvider, commonProvider, infoProvider, viewStateProvider, settingsProvider);
	}

	@Override
	public FeedAdapter get() {
		// Arguments are evaluated left to right, so the TimeFormatter provider is asked first, and
		// an exception from any provider stops the later ones and the module call.
		FeedAdapter feedAdapter = module.provideViewModelPresenter(contextProvider.get(), commonProvider.get(), infoProvider.get(), viewStateProvider.get(), settingsProvider.get());
		Preconditions.checkNotNull(feedAdapter, "Cannot return null from a non-@Nullable @Provides method");
		return feedAdapter;
	}
}
