/*
 * Assembles the screen model from three use cases by pulling each from its provider at get time
 * and passing them to the module's provideModel. The providers are only stored at construction, so
 * building the factory is cheap, and any failure to supply a use case shows up only when get runs.
 * The component wraps this factory in DoubleCheck, so the model is created once per component.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_facilities.CreateSelectFacilitiesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CreateSelectFacilitiesModel> {
  private final CreateSelectFacilitiesModule module;

  private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private final Provider<GetFacilitiesUseCase> getFacilitiesUseCaseProvider;

  private final Provider<GetDraftUseCase> getDraftUseCaseProvider;

  public ModelFactory(
      CreateSelectFacilitiesModule module,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<GetFacilitiesUseCase> getFacilitiesUseCaseProvider,
      Provider<GetDraftUseCase> getDraftUseCaseProvider) {
    this.module = module;
    this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    this.getFacilitiesUseCaseProvider = getFacilitiesUseCaseProvider;
    this.getDraftUseCaseProvider = getDraftUseCaseProvider;
  }

  @Override
  public CreateSelectFacilitiesModel get() {
    // The argument order must match provideModel's parameters: update-draft, get-facilities, then
    // get-draft. The module names these service, repository and store.
    return Preconditions.checkNotNull(
        module.provideModel(
            updateDraftUseCaseProvider.get(), getFacilitiesUseCaseProvider.get(), getDraftUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSelectFacilitiesModel> create(
      CreateSelectFacilitiesModule module,
      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
      Provider<GetFacilitiesUseCase> getFacilitiesUseCaseProvider,
      Provider<GetDraftUseCase> getDraftUseCaseProvider) {
    // Mirrors the constructor, so the component can build the factory through a static call.
    return new ModelFactory(
        module, updateDraftUseCaseProvider, getFacilitiesUseCaseProvider, getDraftUseCaseProvider);
  }
}
