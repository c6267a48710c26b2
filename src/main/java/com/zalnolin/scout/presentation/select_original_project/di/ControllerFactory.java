/*
 * Builds the SelectOriginalProjectPresenter by reading four providers and passing their results to
 * the module's provideController. The providers are captured at construction and read only when
 * get runs, so every get asks each of them again; whether those results are shared instances
 * depends on how the component wrapped the providers. create is the static entry point the
 * component uses.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectPresenter;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<SelectOriginalProjectPresenter> {
  private final SelectOriginalProjectModule module;

  /**
   * Supplies the ErrorHandler that the component builds through the module's providePresenter.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OriginalProjectPresenter> presenterProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<SelectOriginalProjectView> viewProvider;

  public ControllerFactory(
      SelectOriginalProjectModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OriginalProjectPresenter> presenterProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<SelectOriginalProjectView> viewProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectOriginalProjectPresenter get() {
    // Arguments are fetched in the order error handler, OriginalProjectPresenter, navigator, view,
    // which matches provideController's parameter order; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideController(
            errorHandlerProvider.get(),
            presenterProvider.get(),
            navigatorProvider.get(),
            viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the providers; no dependency is created until get is called.
   */
  public static Factory<SelectOriginalProjectPresenter> create(
      SelectOriginalProjectModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OriginalProjectPresenter> presenterProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<SelectOriginalProjectView> viewProvider) {
    return new ControllerFactory(
        module, errorHandlerProvider, presenterProvider, navigatorProvider, viewProvider);
  }
}
