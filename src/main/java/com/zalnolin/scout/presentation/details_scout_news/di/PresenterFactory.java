/*
 * Produces the details screen's model, DetailsScoutNewsModel. get() resolves nine use-case
 * providers and hands their values to providePresenter. The field names do not describe the types
 * they hold, so each field's generic type decides which use case it carries, and the values go in
 * the same order as providePresenter's parameters. Nothing is cached, so each get() yields a new
 * model built from whatever the providers return at that moment.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsModel;

public final class PresenterFactory implements Factory<DetailsScoutNewsModel> {
  private final DetailsScoutNewsModule module;

  /**
   * Holds the feed item details use case, which becomes the model's first constructor argument.
   */
  private final Provider<FeedItemDetailsUseCase> newsRequest;

  private final Provider<GetUserLanguageUseCase> newsStore;

  private final Provider<TranslateUseCase> newsCache;

  private final Provider<UserStatusUseCase> newsMapper;

  private final Provider<FollowUserUseCase> feedLoader;

  private final Provider<BlockUserUseCase> imageLoader;

  private final Provider<GetUserIdUseCase> videoPlayer;

  private final Provider<GetNodeIdUseCase> analyticsTracker;

  private final Provider<ReadingListUpdateUseCase> preferenceStore;

  /**
   * All ten arguments are stored unchanged and none is resolved until get(), so constructing the
   * factory constructs no use case.
   */
  public PresenterFactory(DetailsScoutNewsModule module, Provider<FeedItemDetailsUseCase> newsRequest, Provider<GetUserLanguageUseCase> newsStore, Provider<TranslateUseCase> newsCache, Provider<UserStatusUseCase> newsMapper, Provider<FollowUserUseCase> feedLoader, Provider<BlockUserUseCase> imageLoader, Provider<GetUserIdUseCase> videoPlayer, Provider<GetNodeIdUseCase> analyticsTracker, Provider<ReadingListUpdateUseCase> preferenceStore) {
    this.module = module;
    this.newsRequest = newsRequest;
    this.newsStore = newsStore;
    this.newsCache = newsCache;
    this.newsMapper = newsMapper;
    this.feedLoader = feedLoader;
    this.imageLoader = imageLoader;
    this.videoPlayer = videoPlayer;
    this.analyticsTracker = analyticsTracker;
    this.preferenceStore = preferenceStore;
  }

  @Override
  public DetailsScoutNewsModel get() {
    // The providers are invoked left to right, from the details use case through the reading list
    // use case. If one throws, the ones after it are never asked.
    return Preconditions.checkNotNull(module.providePresenter(newsRequest.get(), newsStore.get(), newsCache.get(), newsMapper.get(), feedLoader.get(), imageLoader.get(), videoPlayer.get(), analyticsTracker.get(), preferenceStore.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsScoutNewsModel> create(DetailsScoutNewsModule module, Provider<FeedItemDetailsUseCase> newsRequest, Provider<GetUserLanguageUseCase> newsStore, Provider<TranslateUseCase> newsCache, Provider<UserStatusUseCase> newsMapper, Provider<FollowUserUseCase> feedLoader, Provider<BlockUserUseCase> imageLoader, Provider<GetUserIdUseCase> videoPlayer, Provider<GetNodeIdUseCase> analyticsTracker, Provider<ReadingListUpdateUseCase> preferenceStore) {
    return new PresenterFactory(module, newsRequest, newsStore, newsCache, newsMapper, feedLoader, imageLoader, videoPlayer, analyticsTracker, preferenceStore);
  }
}
