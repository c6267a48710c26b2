/*
 * Builds the ErrorHandler by taking its four dependencies from providers and passing them to
 * CreateContentFinalModule.provideEventHandler. The providers are stored at construction and
 * resolved only when get() runs. Dependencies are therefore created lazily and in argument order:
 * view, album repository, navigator, then the account-deletion use case.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventHandlerFactory implements Factory<ErrorHandler> {
  private final CreateContentFinalModule module;
  private final Provider<CreateContentFinalView> routerProvider;
  private final Provider<AlbumRepository> settingsProvider;
  private final Provider<ScoutNavigator> viewProvider;
  private final Provider<DeleteAccountUseCase> sessionProvider;

  public ProvideEventHandlerFactory(CreateContentFinalModule module, Provider<CreateContentFinalView> routerProvider, Provider<AlbumRepository> settingsProvider, Provider<ScoutNavigator> viewProvider, Provider<DeleteAccountUseCase> sessionProvider) {
      this.module = module;
      this.routerProvider = routerProvider;
      this.settingsProvider = settingsProvider;
      this.viewProvider = viewProvider;
      this.sessionProvider = sessionProvider;
  }

  @Override
  public ErrorHandler get() {
      // Nothing is cached here: each get() calls every provider and the module again. A null
      // result raises NullPointerException with the given message. The component wraps this
      // factory in DoubleCheck, so there it runs once.
      return (ErrorHandler) Preconditions.checkNotNull(this.module.provideEventHandler(this.routerProvider.get(), this.settingsProvider.get(), this.viewProvider.get(), this.sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static entry point the component uses, and it is equivalent to calling the
   * constructor.
   */
  public static Factory<ErrorHandler> create(CreateContentFinalModule module, Provider<CreateContentFinalView> routerProvider, Provider<AlbumRepository> settingsProvider, Provider<ScoutNavigator> viewProvider, Provider<DeleteAccountUseCase> sessionProvider) {
      return new ProvideEventHandlerFactory(module, routerProvider, settingsProvider, viewProvider, sessionProvider);
  }
}
