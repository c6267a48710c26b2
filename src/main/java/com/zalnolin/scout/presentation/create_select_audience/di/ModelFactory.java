package com.zalnolin.scout.presentation.create_select_audience.di;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds a new model on every get(). Each use case is pulled from its provider at that moment, so
 * any caching depends on those providers.
 */
public final class ModelFactory implements b_2<CreateSelectAudienceModel> {
   private final CreateSelectAudienceModule module;
   private final a_2<UpdateDraftUseCase> updateDraftUseCaseProvider;
   private final a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider;
   private final a_2<GetAudiencesUseCase> getAudienceUseCaseProvider;

   public ModelFactory(CreateSelectAudienceModule module, a_2<UpdateDraftUseCase> updateDraftUseCaseProvider, a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider, a_2<GetAudiencesUseCase> getAudienceUseCaseProvider) {
      this.module = module;
      this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
      this.getAvailableDraftUseCaseProvider = getAvailableDraftUseCaseProvider;
      this.getAudienceUseCaseProvider = getAudienceUseCaseProvider;
   }

   public static b_2<CreateSelectAudienceModel> create(CreateSelectAudienceModule module, a_2<UpdateDraftUseCase> updateDraftUseCaseProvider, a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider, a_2<GetAudiencesUseCase> getAudienceUseCaseProvider) {
      return new ModelFactory(module, updateDraftUseCaseProvider, getAvailableDraftUseCaseProvider, getAudienceUseCaseProvider);
   }

   @Override
   public CreateSelectAudienceModel get() {
      // Arguments follow provideModel's order: update, then draft, then audiences.
      CreateSelectAudienceModel model = this.module.provideModel(this.updateDraftUseCaseProvider.get(), this.getAvailableDraftUseCaseProvider.get(), this.getAudienceUseCaseProvider.get());
      c_2.b(model, "Cannot return null from a non-@Nullable @Provides method");
      return model;
   }
}
