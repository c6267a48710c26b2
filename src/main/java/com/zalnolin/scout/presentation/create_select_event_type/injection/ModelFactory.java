/*
 * Creates the picker model from the module, feeding it the draft-reading and draft-updating use
 * cases fetched from providers when get is called. It throws if the module returns null.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CreateSelectEventTypeModel> {
    private final Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider;
    private final CreateSelectEventTypeModule module;
    private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

    public ModelFactory(CreateSelectEventTypeModule module, Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider, Provider<UpdateDraftUseCase> updateDraftUseCaseProvider) {
        this.module = module;
        this.getAvailableDraftUseCaseProvider = getAvailableDraftUseCaseProvider;
        this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    }

    @Override
    public CreateSelectEventTypeModel get() {
        // Both use cases are fetched on every call and the module builds a new model each time, so
        // two gets give two distinct models.
        CreateSelectEventTypeModel provideModel = this.module.provideModel(this.getAvailableDraftUseCaseProvider.get(), this.updateDraftUseCaseProvider.get());
        Preconditions.checkNotNull(provideModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideModel;
    }

    /**
     * Only wraps the constructor; the providers are stored, not called.
     */
    public static Factory<CreateSelectEventTypeModel> create(CreateSelectEventTypeModule module, Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider, Provider<UpdateDraftUseCase> updateDraftUseCaseProvider) {
        return new ModelFactory(module, getAvailableDraftUseCaseProvider, updateDraftUseCaseProvider);
    }
}
