package com.zalnolin.scout.presentation.create_place_type.injection;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Error handler factory. Providers are read in the order view, data source, navigation, analytics,
 * matching provideErrorHandler.
 */
public final class ErrorHandlerFactory implements b_2<ErrorHandler> {
   private final CreatePlaceTypeModule module;
   private final a_2<CreatePlaceTypeView> viewProvider;
   private final a_2<AlbumRepository> dataSourceProvider;
   private final a_2<ScoutNavigator> navigationProvider;
   private final a_2<DeleteAccountUseCase> analyticsProvider;

   public ErrorHandlerFactory(CreatePlaceTypeModule module, a_2<CreatePlaceTypeView> viewProvider, a_2<AlbumRepository> dataSourceProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> analyticsProvider) {
      super();
      this.module = module;
      this.viewProvider = viewProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.navigationProvider = navigationProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public ErrorHandler get() {
      // This navigator comes from its own get call. It is shared with the presenter's only if that
      // provider returns the same instance.
      ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.dataSourceProvider.get(), this.navigationProvider.get(), this.analyticsProvider.get());
      c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
      return errorHandler;
   }

   public static b_2<ErrorHandler> create(CreatePlaceTypeModule module, a_2<CreatePlaceTypeView> viewProvider, a_2<AlbumRepository> dataSourceProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> analyticsProvider) {
      return new ErrorHandlerFactory(module, viewProvider, dataSourceProvider, navigationProvider, analyticsProvider);
   }
}
