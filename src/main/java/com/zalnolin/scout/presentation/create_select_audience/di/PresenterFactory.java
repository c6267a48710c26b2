package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudiencePresenter;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds a new presenter on every get(), pulling model, navigator, error handler and view from
 * their providers each time.
 */
public final class PresenterFactory implements b_2<CreateSelectAudiencePresenter> {
   private final CreateSelectAudienceModule module;
   private final a_2<CreateSelectAudienceModel> modelProvider;
   private final a_2<ScoutNavigator> navigationProvider;
   private final a_2<ErrorHandler> errorHandlerProvider;
   private final a_2<CreateSelectAudienceView> viewProvider;

   public PresenterFactory(CreateSelectAudienceModule module, a_2<CreateSelectAudienceModel> modelProvider, a_2<ScoutNavigator> navigationProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<CreateSelectAudienceView> viewProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
      this.navigationProvider = navigationProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.viewProvider = viewProvider;
   }

   public static b_2<CreateSelectAudiencePresenter> create(CreateSelectAudienceModule module, a_2<CreateSelectAudienceModel> modelProvider, a_2<ScoutNavigator> navigationProvider, a_2<ErrorHandler> errorHandlerProvider, a_2<CreateSelectAudienceView> viewProvider) {
      return new PresenterFactory(module, modelProvider, navigationProvider, errorHandlerProvider, viewProvider);
   }

   @Override
   public CreateSelectAudiencePresenter get() {
      // Arguments follow providePresenter's order: model, navigation, error handler, view.
      CreateSelectAudiencePresenter presenter = this.module.providePresenter(this.modelProvider.get(), this.navigationProvider.get(), this.errorHandlerProvider.get(), this.viewProvider.get());
      c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }
}
