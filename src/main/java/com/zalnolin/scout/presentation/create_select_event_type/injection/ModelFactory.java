package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds the model through the module, pulling both use cases from their providers.
 */
public final class ModelFactory implements b_2<CreateSelectEventTypeModel> {
    private final a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider;
    private final CreateSelectEventTypeModule module;
    private final a_2<UpdateDraftUseCase> updateDraftUseCaseProvider;

    public ModelFactory(CreateSelectEventTypeModule module, a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider, a_2<UpdateDraftUseCase> updateDraftUseCaseProvider) {
        this.module = module;
        this.getAvailableDraftUseCaseProvider = getAvailableDraftUseCaseProvider;
        this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
    }

    @Override
    public CreateSelectEventTypeModel get() {
        // Both providers are queried on every get, in the order provideModel declares its
        // parameters: the draft reader first, then the updater.
        CreateSelectEventTypeModel provideModel = this.module.provideModel(this.getAvailableDraftUseCaseProvider.get(), this.updateDraftUseCaseProvider.get());
        c_2.b(provideModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideModel;
    }

    public static b_2<CreateSelectEventTypeModel> create(CreateSelectEventTypeModule module, a_2<GetDraftUseCase> getAvailableDraftUseCaseProvider, a_2<UpdateDraftUseCase> updateDraftUseCaseProvider) {
        return new ModelFactory(module, getAvailableDraftUseCaseProvider, updateDraftUseCaseProvider);
    }
}
