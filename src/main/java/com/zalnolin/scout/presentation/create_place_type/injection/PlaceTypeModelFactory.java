package com.zalnolin.scout.presentation.create_place_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Model factory. Both draft use cases are resolved fresh on every get.
 */
public final class PlaceTypeModelFactory implements b_2<CreatePlaceTypeModel> {
   private final CreatePlaceTypeModule module;
   private final a_2<GetDraftUseCase> modelDraftProvider;
   private final a_2<UpdateDraftUseCase> updateDraftProvider;

   public PlaceTypeModelFactory(CreatePlaceTypeModule module, a_2<GetDraftUseCase> modelDraftProvider, a_2<UpdateDraftUseCase> updateDraftProvider) {
      super();
      this.module = module;
      this.modelDraftProvider = modelDraftProvider;
      this.updateDraftProvider = updateDraftProvider;
   }

   @Override
   public CreatePlaceTypeModel get() {
      // Providers are read in the order of provideModel's parameters: draft reader first, then
      // draft updater.
      CreatePlaceTypeModel model = this.module.provideModel(this.modelDraftProvider.get(), this.updateDraftProvider.get());
      c_2.b(model, "Cannot return null from a non-@Nullable @Provides method");
      return model;
   }

   public static b_2<CreatePlaceTypeModel> create(CreatePlaceTypeModule module, a_2<GetDraftUseCase> modelDraftProvider, a_2<UpdateDraftUseCase> updateDraftProvider) {
      return new PlaceTypeModelFactory(module, modelDraftProvider, updateDraftProvider);
   }
}
