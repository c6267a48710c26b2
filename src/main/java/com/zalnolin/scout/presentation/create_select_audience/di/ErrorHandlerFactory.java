/*
 * Dagger factory that assembles an ErrorHandler from four providers and the module. Each get asks
 * every provider in turn for the view, the repository, the navigator and the DeleteAccountUseCase.
 * It then calls provideErrorHandler with them in that order. A null result throws
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
   private final CreateSelectAudienceModule module;
   /**
    * Each provider is read only inside get, so creating the factory triggers no construction.
    */
   private final Provider<CreateSelectAudienceView> viewProvider;
   private final Provider<AlbumRepository> appProvider;
   private final Provider<ScoutNavigator> navigationProvider;
   private final Provider<DeleteAccountUseCase> dataProvider;

   public ErrorHandlerFactory(CreateSelectAudienceModule module, Provider<CreateSelectAudienceView> viewProvider, Provider<AlbumRepository> appProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> dataProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.appProvider = appProvider;
      this.navigationProvider = navigationProvider;
      this.dataProvider = dataProvider;
   }

   public static Factory<ErrorHandler> create(CreateSelectAudienceModule module, Provider<CreateSelectAudienceView> viewProvider, Provider<AlbumRepository> appProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> dataProvider) {
      return new ErrorHandlerFactory(module, viewProvider, appProvider, navigationProvider, dataProvider);
   }

   @Override
   public ErrorHandler get() {
      // Provider order here must match provideErrorHandler's parameters; the four types differ, so
      // a swap would not compile.
      ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.appProvider.get(), this.navigationProvider.get(), this.dataProvider.get());
      Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
      return errorHandler;
   }
}
