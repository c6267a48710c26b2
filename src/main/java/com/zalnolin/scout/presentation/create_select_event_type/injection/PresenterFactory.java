package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypePresenter;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds the presenter through the module from four providers.
 */
public final class PresenterFactory implements b_2<CreateSelectEventTypePresenter> {
    private final a_2<ErrorHandler> errorHandlerProvider;
    private final a_2<CreateSelectEventTypeModel> modelProvider;
    private final CreateSelectEventTypeModule module;
    private final a_2<ScoutNavigator> navigationProvider;
    private final a_2<CreateSelectEventTypeView> viewProvider;

    public PresenterFactory(CreateSelectEventTypeModule module, a_2<ScoutNavigator> navigationProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<CreateSelectEventTypeModel> modelProvider, a_2<CreateSelectEventTypeView> viewProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateSelectEventTypePresenter get() {
        // All four arguments are resolved on each get, in providePresenter's parameter order.
        // Whether the presenter and error handler share one view depends on the view provider
        // passed in, not on this class.
        CreateSelectEventTypePresenter providePresenter = this.module.providePresenter(this.navigationProvider.get(), this.errorHandlerProvider.get(), this.modelProvider.get(), this.viewProvider.get());
        c_2.b(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    public static b_2<CreateSelectEventTypePresenter> create(CreateSelectEventTypeModule module, a_2<ScoutNavigator> navigationProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<CreateSelectEventTypeModel> modelProvider, a_2<CreateSelectEventTypeView> viewProvider) {
        return new PresenterFactory(module, navigationProvider, errorHandlerProvider, modelProvider, viewProvider);
    }
}
