/*
 * Dagger factory for the audience model. Each get reads the draft-update, draft-fetch and
 * audience-fetch use cases from their providers and hands them to provideModel, which creates a
 * new model per call. A null result throws NullPointerException with the standard Dagger message.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CreateSelectAudienceModel> {
   private final CreateSelectAudienceModule module;
   private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;
   /**
    * Supplies the use case whose result getDraftAudiences maps to the draft's audiences.
    */
   private final Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider;
   private final Provider<GetAudiencesUseCase> getAudienceUseCaseProvider;

   public ModelFactory(CreateSelectAudienceModule module, Provider<UpdateDraftUseCase> updateDraftUseCaseProvider, Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider, Provider<GetAudiencesUseCase> getAudienceUseCaseProvider) {
      this.module = module;
      this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
      this.getAvailableDraftUseCaseProvider = getAvailableDraftUseCaseProvider;
      this.getAudienceUseCaseProvider = getAudienceUseCaseProvider;
   }

   public static Factory<CreateSelectAudienceModel> create(CreateSelectAudienceModule module, Provider<UpdateDraftUseCase> updateDraftUseCaseProvider, Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider, Provider<GetAudiencesUseCase> getAudienceUseCaseProvider) {
      return new ModelFactory(module, updateDraftUseCaseProvider, getAvailableDraftUseCaseProvider, getAudienceUseCaseProvider);
   }

   @Override
   public CreateSelectAudienceModel get() {
      // Argument order follows provideModel: update use case, then draft use case, then audience
      // use case; the model's constructor checks each for null again.
      CreateSelectAudienceModel model = this.module.provideModel(this.updateDraftUseCaseProvider.get(), this.getAvailableDraftUseCaseProvider.get(), this.getAudienceUseCaseProvider.get());
      Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
      return model;
   }
}
