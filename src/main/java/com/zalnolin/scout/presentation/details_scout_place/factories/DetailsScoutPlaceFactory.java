/*
 * Creates the ScoutPlaceModel by taking one instance from each of nine use-case providers and
 * passing them to DetailsScoutPlaceModule.provideScoutPlace. The component obtains it through
 * create, with providers that forward to the application component, and wraps it in DoubleCheck,
 * so its get runs at most once per component. A null result from the module becomes a
 * NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.details_scout_place.ScoutPlaceModel;

public final class DetailsScoutPlaceFactory implements Factory<ScoutPlaceModel> {
  /**
   * Module whose provideScoutPlace method performs the actual construction.
   */
  private final DetailsScoutPlaceModule module;

  /**
   * Each of the nine provider fields supplies a different use-case type, so the compiler rejects
   * any argument placed in the wrong slot of the module call.
   */
  private final Provider<FeedItemDetailsUseCase> loggerProvider;

  private final Provider<GetUserLanguageUseCase> themeProvider;

  private final Provider<TranslateUseCase> resourceProvider;

  private final Provider<UserStatusUseCase> timerProvider;

  private final Provider<FollowUserUseCase> navigatorProvider;

  private final Provider<BlockUserUseCase> viewProvider;

  private final Provider<GetUserIdUseCase> repositoryProvider;

  private final Provider<GetNodeIdUseCase> dataProvider;

  private final Provider<ReadingListUpdateUseCase> configProvider;

  /**
   * Only stores the providers; no use case is fetched until get is called.
   */
  public DetailsScoutPlaceFactory(DetailsScoutPlaceModule module,
                                  Provider<FeedItemDetailsUseCase> loggerProvider,
                                  Provider<GetUserLanguageUseCase> themeProvider,
                                  Provider<TranslateUseCase> resourceProvider,
                                  Provider<UserStatusUseCase> timerProvider,
                                  Provider<FollowUserUseCase> navigatorProvider,
                                  Provider<BlockUserUseCase> viewProvider,
                                  Provider<GetUserIdUseCase> repositoryProvider,
                                  Provider<GetNodeIdUseCase> dataProvider,
                                  Provider<ReadingListUpdateUseCase> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.themeProvider = themeProvider;
    this.resourceProvider = resourceProvider;
    this.timerProvider = timerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  /**
   * Fetches every use case afresh on each call, starting with FeedItemDetailsUseCase and ending
   * with ReadingListUpdateUseCase; if any forwarding provider throws on a null use case,
   * provideScoutPlace is never reached.
   */
  @Override
  public ScoutPlaceModel get() {
    return Preconditions.checkNotNull(
        module.provideScoutPlace(
            loggerProvider.get(),
            themeProvider.get(),
            resourceProvider.get(),
            timerProvider.get(),
            navigatorProvider.get(),
            viewProvider.get(),
            repositoryProvider.get(),
            dataProvider.get(),
            configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; it behaves exactly like the constructor.
   */
  public static Factory<ScoutPlaceModel> create(DetailsScoutPlaceModule module,
                                                Provider<FeedItemDetailsUseCase> loggerProvider,
                                                Provider<GetUserLanguageUseCase> themeProvider,
                                                Provider<TranslateUseCase> resourceProvider,
                                                Provider<UserStatusUseCase> timerProvider,
                                                Provider<FollowUserUseCase> navigatorProvider,
                                                Provider<BlockUserUseCase> viewProvider,
                                                Provider<GetUserIdUseCase> repositoryProvider,
                                                Provider<GetNodeIdUseCase> dataProvider,
                                                Provider<ReadingListUpdateUseCase> configProvider) {
    return new DetailsScoutPlaceFactory(module, loggerProvider, themeProvider, resourceProvider,
            timerProvider, navigatorProvider, viewProvider, repositoryProvider, dataProvider,
        configProvider);
  }
}
