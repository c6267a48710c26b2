/*
 * Factory that builds the screen model by calling the module's provideModel with one use case from
 * each of its three providers. The component wraps it in DoubleCheck, so get() runs once per
 * component; called directly, every get() makes a new model.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentModel;

public final class CreateSelectAttachmentModelFactory implements dagger.internal.Factory<CreateSelectAttachmentModel> {

  private final CreateSelectAttachmentModule module;
  /**
   * Held as providers rather than instances, so each use case is requested only when a model is
   * built.
   */
  private final javax.inject.Provider<GetDraftUseCase> getDraftUseCaseProvider;
  private final javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;
  private final javax.inject.Provider<SetAttachment> removeDraftAttachmentUseCaseProvider;

  public CreateSelectAttachmentModelFactory(CreateSelectAttachmentModule module,
      javax.inject.Provider<GetDraftUseCase> getDraftUseCaseProvider,
      javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      javax.inject.Provider<SetAttachment> removeDraftAttachmentUseCaseProvider) {
    this.module = module;
    this.getDraftUseCaseProvider = getDraftUseCaseProvider;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.removeDraftAttachmentUseCaseProvider = removeDraftAttachmentUseCaseProvider;
  }

  /**
   * Static entry used by the component; it only stores the arguments, so no use case is fetched
   * until get().
   */
  public static dagger.internal.Factory<CreateSelectAttachmentModel> create(
      CreateSelectAttachmentModule module,
      javax.inject.Provider<GetDraftUseCase> getDraftUseCaseProvider,
      javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      javax.inject.Provider<SetAttachment> removeDraftAttachmentUseCaseProvider) {
    return new CreateSelectAttachmentModelFactory(module,
        getDraftUseCaseProvider,
        updateDraftUseCaseProvider,
        removeDraftAttachmentUseCaseProvider);
  }

  @Override
  public CreateSelectAttachmentModel get() {
    // Providers are read in parameter order: the get-draft, then update, then SetAttachment use
    // case. A null from provideModel throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideModel(
            getDraftUseCaseProvider.get(),
            updateDraftUseCaseProvider.get(),
            removeDraftAttachmentUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
