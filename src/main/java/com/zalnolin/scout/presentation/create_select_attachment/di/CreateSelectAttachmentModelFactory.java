package com.zalnolin.scout.presentation.create_select_attachment.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;

/**
 * Builds the screen model from three use cases. Each get() calls provideModel again with fresh
 * values pulled from the three providers.
 */
public final class CreateSelectAttachmentModelFactory implements d.a.b_2<CreateSelectAttachmentModel> {

  private final CreateSelectAttachmentModule module;
  private final f.a.a_2<GetDraftUseCase> getDraftUseCaseProvider;
  private final f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider;
  private final f.a.a_2<SetAttachment> removeDraftAttachmentUseCaseProvider;

  public CreateSelectAttachmentModelFactory(CreateSelectAttachmentModule module,
      f.a.a_2<GetDraftUseCase> getDraftUseCaseProvider,
      f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider,
      f.a.a_2<SetAttachment> removeDraftAttachmentUseCaseProvider) {
    this.module = module;
    this.getDraftUseCaseProvider = getDraftUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.removeDraftAttachmentUseCaseProvider = removeDraftAttachmentUseCaseProvider;
  }

  /**
   * Static entry point that only wraps the constructor. The providers are stored as given and are
   * not called until get().
   */
  public static d.a.b_2<CreateSelectAttachmentModel> create(
      CreateSelectAttachmentModule module,
      f.a.a_2<GetDraftUseCase> getDraftUseCaseProvider,
      f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider,
      f.a.a_2<SetAttachment> removeDraftAttachmentUseCaseProvider) {
    return new CreateSelectAttachmentModelFactory(module,
        getDraftUseCaseProvider,
        updateDraftUseCaseProvider,
        removeDraftAttachmentUseCaseProvider);
  }

  @Override
  public CreateSelectAttachmentModel get() {
    // The message states the rule that provideModel must never return null.
    return d.a.c_2.b(
        module.provideModel(
            getDraftUseCaseProvider.get(),
            updateDraftUseCaseProvider.get(),
            removeDraftAttachmentUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
