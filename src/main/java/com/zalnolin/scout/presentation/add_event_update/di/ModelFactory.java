/*
 * Builds the screen model from the module and a use case provider. The use case is resolved on
 * each get, and no instance is cached here.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.usecase.eventupdate.UpdateEventUseCase;
import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<AddEventUpdateModel> {

    /**
     * Despite its name, this field holds the module.
     */
    private final AddEventUpdateModule model;
    private final Provider<UpdateEventUseCase> useCaseProvider;

    public ModelFactory(AddEventUpdateModule model, Provider<UpdateEventUseCase> useCaseProvider) {
        this.model = model;
        this.useCaseProvider = useCaseProvider;
    }

    public static Factory<AddEventUpdateModel> create(AddEventUpdateModule model, Provider<UpdateEventUseCase> useCaseProvider) {
        return new ModelFactory(model, useCaseProvider);
    }

    @Override
    public AddEventUpdateModel get() {
        // The use case is fetched before the module call, so a null from the application component
        // fails first.
        AddEventUpdateModel addEventUpdateModel = this.model.provideModel(useCaseProvider.get());
        return Preconditions.checkNotNull(addEventUpdateModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
