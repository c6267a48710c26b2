/*
 * Dagger factory for the screen's model. Each get pulls the get-draft and update-draft use cases
 * from their providers and hands them to the module's provideModel.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceTypeModelFactory implements Factory<CreatePlaceTypeModel> {
   private final CreatePlaceTypeModule module;
   /**
    * Supplies the use case whose draft decides which item the model marks as selected at first.
    */
   private final Provider<GetDraftUseCase> modelDraftProvider;
   private final Provider<UpdateDraftUseCase> updateDraftProvider;

   public PlaceTypeModelFactory(CreatePlaceTypeModule module, Provider<GetDraftUseCase> modelDraftProvider, Provider<UpdateDraftUseCase> updateDraftProvider) {
      super();
      this.module = module;
      this.modelDraftProvider = modelDraftProvider;
      this.updateDraftProvider = updateDraftProvider;
   }

   @Override
   public CreatePlaceTypeModel get() {
      // The order must match the module's parameters: the get use case goes first and the update
      // use case second.
      CreatePlaceTypeModel model = this.module.provideModel(this.modelDraftProvider.get(), this.updateDraftProvider.get());
      Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
      return model;
   }

   /**
    * Static entry point; it stores the providers without calling them.
    */
   public static Factory<CreatePlaceTypeModel> create(CreatePlaceTypeModule module, Provider<GetDraftUseCase> modelDraftProvider, Provider<UpdateDraftUseCase> updateDraftProvider) {
      return new PlaceTypeModelFactory(module, modelDraftProvider, updateDraftProvider);
   }
}
