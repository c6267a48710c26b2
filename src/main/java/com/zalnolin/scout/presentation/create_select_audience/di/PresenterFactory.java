/*
 * Dagger factory that assembles the screen presenter. Each get pulls the model, navigator, error
 * handler and view from their providers and passes them to providePresenter, which builds a new
 * presenter per call. A null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudiencePresenter;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateSelectAudiencePresenter> {
   private final CreateSelectAudienceModule module;
   /**
    * Providers are read only inside get, so the factory can be created before any of its
    * dependencies exist.
    */
   private final Provider<CreateSelectAudienceModel> modelProvider;
   private final Provider<ScoutNavigator> navigationProvider;
   private final Provider<ErrorHandler> errorHandlerProvider;
   private final Provider<CreateSelectAudienceView> viewProvider;

   public PresenterFactory(CreateSelectAudienceModule module, Provider<CreateSelectAudienceModel> modelProvider, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreateSelectAudienceView> viewProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
      this.navigationProvider = navigationProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.viewProvider = viewProvider;
   }

   public static Factory<CreateSelectAudiencePresenter> create(CreateSelectAudienceModule module, Provider<CreateSelectAudienceModel> modelProvider, Provider<ScoutNavigator> navigationProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CreateSelectAudienceView> viewProvider) {
      return new PresenterFactory(module, modelProvider, navigationProvider, errorHandlerProvider, viewProvider);
   }

   @Override
   public CreateSelectAudiencePresenter get() {
      // Argument order matches providePresenter and the presenter constructor: model, navigator,
      // error handler, view.
      CreateSelectAudiencePresenter presenter = this.module.providePresenter(this.modelProvider.get(), this.navigationProvider.get(), this.errorHandlerProvider.get(), this.viewProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }
}
