package com.zalnolin.scout.presentation.create_select_audience.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds a new error handler on every get(). View, repository, navigator and use case are pulled
 * from their providers each time.
 */
public final class ErrorHandlerFactory implements b_2<ErrorHandler> {
   private final CreateSelectAudienceModule module;
   private final a_2<CreateSelectAudienceView> viewProvider;
   private final a_2<AlbumRepository> appProvider;
   private final a_2<ScoutNavigator> navigationProvider;
   private final a_2<DeleteAccountUseCase> dataProvider;

   public ErrorHandlerFactory(CreateSelectAudienceModule module, a_2<CreateSelectAudienceView> viewProvider, a_2<AlbumRepository> appProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> dataProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.appProvider = appProvider;
      this.navigationProvider = navigationProvider;
      this.dataProvider = dataProvider;
   }

   public static b_2<ErrorHandler> create(CreateSelectAudienceModule module, a_2<CreateSelectAudienceView> viewProvider, a_2<AlbumRepository> appProvider, a_2<ScoutNavigator> navigationProvider, a_2<DeleteAccountUseCase> dataProvider) {
      return new ErrorHandlerFactory(module, viewProvider, appProvider, navigationProvider, dataProvider);
   }

   @Override
   public ErrorHandler get() {
      // Arguments follow provideErrorHandler's order: view, repository, navigation, account use
      // case.
      ErrorHandler errorHandler = this.module.provideErrorHandler(this.viewProvider.get(), this.appProvider.get(), this.navigationProvider.get(), this.dataProvider.get());
      c_2.b(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
      return errorHandler;
   }
}
