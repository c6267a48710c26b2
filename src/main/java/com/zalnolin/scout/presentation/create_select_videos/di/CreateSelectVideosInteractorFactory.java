package com.zalnolin.scout.presentation.create_select_videos.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;

/**
 * Creates the interactor through the module. The use cases are fetched from their providers on
 * each get().
 */
public final class CreateSelectVideosInteractorFactory
    implements d.a.b_2<CreateSelectVideosInteractorImpl> {
  private final CreateSelectVideosModule module;

  private final f.a.a_2<GetDraftUseCase> availableDraftUseCaseProvider;

  private final f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private final f.a.a_2<SetVideoUrl> clearDraftVideosUseCaseProvider;

  /**
   * Holds providers rather than instances, so no use case is resolved until get() runs.
   */
  public CreateSelectVideosInteractorFactory(
      CreateSelectVideosModule module,
      f.a.a_2<GetDraftUseCase> availableDraftUseCaseProvider,
      f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider,
      f.a.a_2<SetVideoUrl> clearDraftVideosUseCaseProvider) {
    this.module = module;
    this.availableDraftUseCaseProvider = availableDraftUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.clearDraftVideosUseCaseProvider = clearDraftVideosUseCaseProvider;
  }

  /**
   * The argument order must match provideInteractor: the available-draft use case, then update,
   * then clear.
   */
  @Override
  public CreateSelectVideosInteractorImpl get() {
    return d.a.c_2.b(
        module.provideInteractor(
            availableDraftUseCaseProvider.get(),
            updateDraftUseCaseProvider.get(),
            clearDraftVideosUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the generated component uses when wiring its providers.
   */
  public static d.a.b_2<CreateSelectVideosInteractorImpl> create(
      CreateSelectVideosModule module,
      f.a.a_2<GetDraftUseCase> availableDraftUseCaseProvider,
      f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider,
      f.a.a_2<SetVideoUrl> clearDraftVideosUseCaseProvider) {
    return new CreateSelectVideosInteractorFactory(
        module,
        availableDraftUseCaseProvider,
        updateDraftUseCaseProvider,
        clearDraftVideosUseCaseProvider);
  }
}
