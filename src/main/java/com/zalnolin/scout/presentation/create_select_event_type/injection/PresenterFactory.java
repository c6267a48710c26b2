/*
 * Builds the picker presenter on demand from four providers, the navigator, error handler, model
 * and view, which are passed to the module in that order. The presenter depends directly on every
 * object the module provides except the dialog helper and adapter, which reach it only through the
 * view.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypePresenter;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateSelectEventTypePresenter> {
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<CreateSelectEventTypeModel> modelProvider;
    private final CreateSelectEventTypeModule module;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<CreateSelectEventTypeView> viewProvider;

    public PresenterFactory(CreateSelectEventTypeModule module, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreateSelectEventTypeModel> modelProvider, Provider<CreateSelectEventTypeView> viewProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateSelectEventTypePresenter get() {
        // Each provider is queried afresh on every call, and the module returns a new presenter
        // each time. A null result throws with the message below instead of being returned.
        CreateSelectEventTypePresenter providePresenter = this.module.providePresenter(this.navigationProvider.get(), this.errorHandlerProvider.get(), this.modelProvider.get(), this.viewProvider.get());
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    /**
     * Wraps the constructor; nothing is built until get runs.
     */
    public static Factory<CreateSelectEventTypePresenter> create(CreateSelectEventTypeModule module, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreateSelectEventTypeModel> modelProvider, Provider<CreateSelectEventTypeView> viewProvider) {
        return new PresenterFactory(module, navigationProvider, errorHandlerProvider, modelProvider, viewProvider);
    }
}
