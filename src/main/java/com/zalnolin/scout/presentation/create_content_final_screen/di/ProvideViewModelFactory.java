/*
 * Builds the screen's CreateContentFinalPresenter from four providers held since construction:
 * navigator, model, error handler and view. get() resolves them in that order and passes them to
 * CreateContentFinalModule.provideViewModel. Inside the component, resolving the error handler
 * builds and caches the view first, so the later view lookup returns that same instance.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalModel;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalPresenter;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<CreateContentFinalPresenter> {
  private final CreateContentFinalModule module;
  private final Provider<ScoutNavigator> viewProvider;
  private final Provider<CreateContentFinalModel> interactorProvider;
  private final Provider<ErrorHandler> eventHandlerProvider;
  private final Provider<CreateContentFinalView> routerProvider;

  public ProvideViewModelFactory(CreateContentFinalModule module, Provider<ScoutNavigator> viewProvider, Provider<CreateContentFinalModel> interactorProvider, Provider<ErrorHandler> eventHandlerProvider, Provider<CreateContentFinalView> routerProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
      this.eventHandlerProvider = eventHandlerProvider;
      this.routerProvider = routerProvider;
  }

  @Override
  public CreateContentFinalPresenter get() {
      // A null presenter from the module raises NullPointerException with the given message.
      // Nothing is cached here, so repeated calls outside DoubleCheck would resolve all four
      // providers again and build a new presenter each time.
      return (CreateContentFinalPresenter) Preconditions.checkNotNull(this.module.provideViewModel(this.viewProvider.get(), this.interactorProvider.get(), this.eventHandlerProvider.get(), this.routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateContentFinalPresenter> create(CreateContentFinalModule module, Provider<ScoutNavigator> viewProvider, Provider<CreateContentFinalModel> interactorProvider, Provider<ErrorHandler> eventHandlerProvider, Provider<CreateContentFinalView> routerProvider) {
      return new ProvideViewModelFactory(module, viewProvider, interactorProvider, eventHandlerProvider, routerProvider);
  }
}
