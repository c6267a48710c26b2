/*
 * Dagger factory for DetailsNewsModel that holds the module and nine use-case providers. Each
 * get() resolves every provider once, hands the values to
 * DetailsNewsModule.provideDetailsNewsPresenter and rejects a null result with
 * NullPointerException. It does no caching itself; DaggerDetailsNewsComponent wraps it in
 * DoubleCheck, so the model is built once per component.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.details_news.DetailsNewsModel;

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

public final class DetailsNewsPresenterProvider implements Factory<DetailsNewsModel> {
  /**
   * The module whose provideDetailsNewsPresenter does the construction; it is stored as given and
   * not null-checked here.
   */
  private final DetailsNewsModule module;

  /**
   * First of nine providers, one per model dependency. In the component they adapt
   * ApplicationComponent accessors without caching, so each get() here fetches fresh values.
   */
  private final Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<TranslateUseCase> translateUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Stores references only; no provider is called until get(), so construction is cheap and
   * order-independent.
   */
  public DetailsNewsPresenterProvider(
      DetailsNewsModule module,
      Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    this.module = module;
    this.feedItemDetailsUseCaseProvider = feedItemDetailsUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getNodeIdUseCaseProvider = getNodeIdUseCaseProvider;
    this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
  }

  /**
   * Static entry used by the component's initialize, equivalent to the constructor but typed as
   * Factory.
   */
  public static Factory<DetailsNewsModel> create(
      DetailsNewsModule module,
      Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    return new DetailsNewsPresenterProvider(
        module,
        feedItemDetailsUseCaseProvider,
        getUserLanguageUseCaseProvider,
        translateUseCaseProvider,
        userStatusUseCaseProvider,
        followUserUseCaseProvider,
        blockUserUseCaseProvider,
        getUserIdUseCaseProvider,
        getNodeIdUseCaseProvider,
        readingListUpdateUseCaseProvider);
  }

  @Override
  public DetailsNewsModel get() {
    // Arguments follow the module method's declared order, and Java evaluates them left to right.
    // The feed-item provider is called first, and an exception from any later provider means the
    // module is never called.
    DetailsNewsModel result =
        module.provideDetailsNewsPresenter(
            feedItemDetailsUseCaseProvider.get(),
            getUserLanguageUseCaseProvider.get(),
            translateUseCaseProvider.get(),
            userStatusUseCaseProvider.get(),
            followUserUseCaseProvider.get(),
            blockUserUseCaseProvider.get(),
            getUserIdUseCaseProvider.get(),
            getNodeIdUseCaseProvider.get(),
            readingListUpdateUseCaseProvider.get());
    // The module method shown always returns a new object, so this check passes unless that method
    // is changed to return null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
