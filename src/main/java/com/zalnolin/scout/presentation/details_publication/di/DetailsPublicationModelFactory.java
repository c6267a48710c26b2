/*
 * Creates the DetailsPublicationModel on demand. It stores the module and nine use-case providers
 * at construction, and on each get() draws one value from every provider and passes them to
 * DetailsPublicationModule.provideDetailsModel. Nothing is resolved until get() runs, so the
 * factory can exist before any use case has been made. It caches nothing itself; the component
 * wraps it in DoubleCheck to keep one model.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import com.zalnolin.scout.presentation.details_publication.DetailsPublicationModel;

import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.event.GetUserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsPublicationModelFactory implements Factory<DetailsPublicationModel> {
  /**
   * Builds the model through provideDetailsModel; it is held for the factory's whole lifetime and
   * called on every get().
   */
  private final DetailsPublicationModule module;

  private final Provider<FeedItemDetailsUseCase> feedUseCaseProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<TranslateUseCase> translateUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Only stores references. The providers are not called until get(), so construction has no side
   * effect, and no argument is checked for null here.
   */
  public DetailsPublicationModelFactory(DetailsPublicationModule module,
      Provider<FeedItemDetailsUseCase> feedUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    this.module = module;
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getNodeIdUseCaseProvider = getNodeIdUseCaseProvider;
    this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
  }

  @Override
  public DetailsPublicationModel get() {
    // Providers are read in field order, feed first and reading list last, matching
    // provideDetailsModel's parameters. A null model triggers NullPointerException with the given
    // message. On this factory alone, two calls build two models and query each provider twice.
    return Preconditions.checkNotNull(module.provideDetailsModel(feedUseCaseProvider.get(), getUserLanguageUseCaseProvider.get(), translateUseCaseProvider.get(), userStatusUseCaseProvider.get(), followUserUseCaseProvider.get(), blockUserUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getNodeIdUseCaseProvider.get(), readingListUpdateUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; it forwards its arguments unchanged to the constructor, in
   * the same order.
   */
  public static Factory<DetailsPublicationModel> create(DetailsPublicationModule module,
      Provider<FeedItemDetailsUseCase> feedUseCaseProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<TranslateUseCase> translateUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<BlockUserUseCase> blockUserUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider) {
    return new DetailsPublicationModelFactory(module, feedUseCaseProvider, getUserLanguageUseCaseProvider, translateUseCaseProvider, userStatusUseCaseProvider, followUserUseCaseProvider, blockUserUseCaseProvider, getUserIdUseCaseProvider, getNodeIdUseCaseProvider, readingListUpdateUseCaseProvider);
  }
}
