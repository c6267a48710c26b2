/*
 * Dagger factory for the screen's error handler. Each get fetches the view, data source, navigator
 * and use case from their providers and passes them to the module's provideErrorHandler. The
 * factory holds the providers, not their values, so every get asks them again.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
   private final CreatePlaceTypeModule module;
   /**
    * The providers are called in parameter order on each get; whether they return shared or new
    * objects depends on the providers.
    */
   private final Provider<CreatePlaceTypeView> viewProvider;
   private final Provider<AlbumRepository> dataSourceProvider;
   private final Provider<ScoutNavigator> navigationProvider;
   private final Provider<DeleteAccountUseCase> analyticsProvider;

   public ErrorHandlerFactory(CreatePlaceTypeModule module, Provider<CreatePlaceTypeView> viewProvider, Provider<AlbumRepository> dataSourceProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> analyticsProvider) {
      super();
      this.module = module;
      this.viewProvider = viewProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.navigationProvider = navigationProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public ErrorHandler get() {
      ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.dataSourceProvider.get(), this.navigationProvider.get(), this.analyticsProvider.get());
      // A null from the module throws here instead of being passed on to the presenter.
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
      return errorHandler;
   }

   /**
    * Static entry point that only stores its arguments; no provider is called until get.
    */
   public static Factory<ErrorHandler> create(CreatePlaceTypeModule module, Provider<CreatePlaceTypeView> viewProvider, Provider<AlbumRepository> dataSourceProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> analyticsProvider) {
      return new ErrorHandlerFactory(module, viewProvider, dataSourceProvider, navigationProvider, analyticsProvider);
   }
}
