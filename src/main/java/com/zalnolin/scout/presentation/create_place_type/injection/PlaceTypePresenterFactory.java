/*
 * Dagger factory for the screen's presenter. Each get resolves the error handler, navigator, model
 * and view from their providers and passes them to the module's providePresenter. If the module
 * returns null, get throws instead of returning it.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypePresenter;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceTypePresenterFactory implements Factory<CreatePlaceTypePresenter> {
   private final CreatePlaceTypeModule module;
   /**
    * Supplies the handler that the presenter passes on to its base class.
    */
   private final Provider<ErrorHandler> errorHandlerProvider;
   private final Provider<ScoutNavigator> navigationProvider;
   private final Provider<CreatePlaceTypeModel> modelProvider;
   private final Provider<CreatePlaceTypeView> viewProvider;

   public PlaceTypePresenterFactory(CreatePlaceTypeModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigationProvider, Provider<CreatePlaceTypeModel> modelProvider, Provider<CreatePlaceTypeView> viewProvider) {
      super();
      this.module = module;
      this.errorHandlerProvider = errorHandlerProvider;
      this.navigationProvider = navigationProvider;
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public CreatePlaceTypePresenter get() {
      // Arguments are fetched left to right, each provider once per get, in the same order as the
      // presenter constructor's parameters.
      CreatePlaceTypePresenter presenter = this.module.providePresenter(this.errorHandlerProvider.get(), this.navigationProvider.get(), this.modelProvider.get(), this.viewProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }

   /**
    * Static entry point; no provider is called until get.
    */
   public static Factory<CreatePlaceTypePresenter> create(CreatePlaceTypeModule module, Provider<ErrorHandler> errorHandlerProvider, Provider<ScoutNavigator> navigationProvider, Provider<CreatePlaceTypeModel> modelProvider, Provider<CreatePlaceTypeView> viewProvider) {
      return new PlaceTypePresenterFactory(module, errorHandlerProvider, navigationProvider, modelProvider, viewProvider);
   }
}
