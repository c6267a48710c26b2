/*
 * Builds a NewsFeedPresenter2 from four inputs via ScreenModule.provideScreenController: an
 * RsvpReceiver, a NewsFeedPresenter of the type ScreenControllerFactory produces, an ErrorHandler,
 * and a NewsFeedView of the type ScreenStateFactory produces. It sits at the top of this package's
 * chain of factories, so one get call here can pull in the presenter's use cases and the view's
 * adapter, scroll listener and page visibility, depending on which providers are passed in.
 */
package com.zalnolin.scout.presentation.di;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter;
import com.zalnolin.scout.presentation.news3.NewsFeedPresenter2;
import com.zalnolin.scout.presentation.news3.NewsFeedView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenHolderFactory implements Factory<NewsFeedPresenter2> {
	private final ScreenModule module;
	private final Provider<RsvpReceiver> backgroundProvider;
	private final Provider<NewsFeedPresenter> controllerProvider;
	private final Provider<ErrorHandler> messageProvider;
	private final Provider<NewsFeedView> stateProvider;

	public ScreenHolderFactory(ScreenModule module,
														 Provider<RsvpReceiver> backgroundProvider,
														 Provider<NewsFeedPresenter> controllerProvider,
														 Provider<ErrorHandler> messageProvider,
														 Provider<NewsFeedView> stateProvider) {
		this.module = module;
		this.backgroundProvider = backgroundProvider;
		this.controllerProvider = controllerProvider;
		this.messageProvider = messageProvider;
		this.stateProvider = stateProvider;
	}

	public static Factory<NewsFeedPresenter2> create(ScreenModule module,
																									 Provider<RsvpReceiver> backgroundProvider,
																									 Provider<NewsFeedPresenter> controllerProvider,
																									 Provider<ErrorHandler> messageProvider,
																									 Provider<NewsFeedView> stateProvider) {
		return new ScreenHolderFactory(module, backgroundProvider, controllerProvider, messageProvider, stateProvider);
	}

	@Override
	public NewsFeedPresenter2 get() {
		// Providers are resolved in argument order, receiver, presenter, error handler, then view,
		// so the module receives fully built objects; a null from it is rejected on the next line.
		NewsFeedPresenter2 newsFeedPresenter2 = module.provideScreenController(backgroundProvider.get(), controllerProvider.get(), messageProvider.get(), stateProvider.get());
		Preconditions.checkNotNull(newsFeedPresenter2, "Cannot return null from a non-@Nullable @Provides method");
		return newsFeedPresenter2;
	}
}
