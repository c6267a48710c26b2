/*
 * Dagger factory for the interactor. It holds the module and one provider per use case, and on get
 * pulls each use case and hands them to the module, failing with a NullPointerException if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;

public final class CreateSelectVideosInteractorFactory
    implements dagger.internal.Factory<CreateSelectVideosInteractorImpl> {
  private final CreateSelectVideosModule module;

  /**
   * Each provider is queried only inside get, so a use case is obtained from the application
   * component once per interactor built.
   */
  private final javax.inject.Provider<GetDraftUseCase> availableDraftUseCaseProvider;

  private final javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private final javax.inject.Provider<SetVideoUrl> clearDraftVideosUseCaseProvider;

  public CreateSelectVideosInteractorFactory(
      CreateSelectVideosModule module,
      javax.inject.Provider<GetDraftUseCase> availableDraftUseCaseProvider,
      javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      javax.inject.Provider<SetVideoUrl> clearDraftVideosUseCaseProvider) {
    this.module = module;
    this.availableDraftUseCaseProvider = availableDraftUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.clearDraftVideosUseCaseProvider = clearDraftVideosUseCaseProvider;
  }

  @Override
  public CreateSelectVideosInteractorImpl get() {
    // Providers are read in constructor-argument order (draft getter, updater, clearing setter),
    // matching provideInteractor's parameters. A new interactor is built per call, and caching is
    // left to the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideInteractor(
            availableDraftUseCaseProvider.get(),
            updateDraftUseCaseProvider.get(),
            clearDraftVideosUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the generated component; it only builds a factory and calls none of the
   * providers yet.
   */
  public static dagger.internal.Factory<CreateSelectVideosInteractorImpl> create(
      CreateSelectVideosModule module,
      javax.inject.Provider<GetDraftUseCase> availableDraftUseCaseProvider,
      javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      javax.inject.Provider<SetVideoUrl> clearDraftVideosUseCaseProvider) {
    return new CreateSelectVideosInteractorFactory(
        module,
        availableDraftUseCaseProvider,
        updateDraftUseCaseProvider,
        clearDraftVideosUseCaseProvider);
  }
}
