/*
 * Builds the OriginalProjectPresenter from four use-case providers and the module's
 * provideViewModel. The providers are captured unread in the constructor and resolved only inside
 * get, in the order uncached feed, explore feed, update draft, item details, matching
 * provideViewModel's parameters. Each get therefore makes a new presenter and asks every provider
 * again; the component wraps this factory in DoubleCheck so the screen uses one instance. create
 * is the static entry point the component calls.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;

import com.zalnolin.scout.presentation.select_original_project.OriginalProjectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<OriginalProjectPresenter> {
  private final SelectOriginalProjectModule module;

  /**
   * Reads GetUncachedFeedUseCase from the ApplicationComponent on each get.
   */
  private final Provider<GetUncachedFeedUseCase> uncachedFeedUseCaseProvider;

  private final Provider<GetExploreFeedUseCase> exploreFeedUseCaseProvider;

  private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  /**
   * Reads FeedItemDetailsUseCase from the ApplicationComponent on each get.
   */
  private final Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;

  public ViewModelFactory(
      SelectOriginalProjectModule module,
      Provider<GetUncachedFeedUseCase> uncachedFeedUseCaseProvider,
      Provider<GetExploreFeedUseCase> exploreFeedUseCaseProvider,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider) {
    this.module = module;
    this.uncachedFeedUseCaseProvider = uncachedFeedUseCaseProvider;
    this.exploreFeedUseCaseProvider = exploreFeedUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.feedItemDetailsUseCaseProvider = feedItemDetailsUseCaseProvider;
  }

  @Override
  public OriginalProjectPresenter get() {
    // A null return from provideViewModel throws NullPointerException with this message rather
    // than reaching the SelectOriginalProjectPresenter.
    return Preconditions.checkNotNull(
        module.provideViewModel(
            uncachedFeedUseCaseProvider.get(),
            exploreFeedUseCaseProvider.get(),
            updateDraftUseCaseProvider.get(),
            feedItemDetailsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers, so no use case is fetched until get runs.
   */
  public static Factory<OriginalProjectPresenter> create(
      SelectOriginalProjectModule module,
      Provider<GetUncachedFeedUseCase> uncachedFeedUseCaseProvider,
      Provider<GetExploreFeedUseCase> exploreFeedUseCaseProvider,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider) {
    return new ViewModelFactory(
        module,
        uncachedFeedUseCaseProvider,
        exploreFeedUseCaseProvider,
        updateDraftUseCaseProvider,
        feedItemDetailsUseCaseProvider);
  }
}
