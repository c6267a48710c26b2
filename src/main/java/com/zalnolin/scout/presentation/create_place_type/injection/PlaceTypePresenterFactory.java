package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypePresenter;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Presenter factory. Every get resolves the error handler, navigator, model and view again and
 * passes them in providePresenter's order.
 */
public final class PlaceTypePresenterFactory implements b_2<CreatePlaceTypePresenter> {
   private final CreatePlaceTypeModule module;
   private final a_2<ErrorHandler> errorHandlerProvider;
   private final a_2<ScoutNavigator> navigationProvider;
   private final a_2<CreatePlaceTypeModel> modelProvider;
   private final a_2<CreatePlaceTypeView> viewProvider;

   public PlaceTypePresenterFactory(CreatePlaceTypeModule module, a_2<ErrorHandler> errorHandlerProvider, a_2<ScoutNavigator> navigationProvider, a_2<CreatePlaceTypeModel> modelProvider, a_2<CreatePlaceTypeView> viewProvider) {
      super();
      this.module = module;
      this.errorHandlerProvider = errorHandlerProvider;
      this.navigationProvider = navigationProvider;
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public CreatePlaceTypePresenter get() {
      // The view here comes from its own get call. It is the same object the error handler
      // received only if the view provider returns the same instance.
      CreatePlaceTypePresenter presenter = this.module.providePresenter(this.errorHandlerProvider.get(), this.navigationProvider.get(), this.modelProvider.get(), this.viewProvider.get());
      c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }

   public static b_2<CreatePlaceTypePresenter> create(CreatePlaceTypeModule module, a_2<ErrorHandler> errorHandlerProvider, a_2<ScoutNavigator> navigationProvider, a_2<CreatePlaceTypeModel> modelProvider, a_2<CreatePlaceTypeView> viewProvider) {
      return new PlaceTypePresenterFactory(module, errorHandlerProvider, navigationProvider, modelProvider, viewProvider);
   }
}
