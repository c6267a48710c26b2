/*
 * Builds the CreateSelectTopicsPresenter binding from a model, a navigator, an ErrorHandler and
 * the view. These are obtained from providers only when get() is called and passed to the module's
 * provideCreateSelectTopicsViewModel. This binding is the top of the screen's graph: the component
 * injects its result into the activity, and resolving it drives creation of every other screen
 * object in this package. The component wraps it in DoubleCheck, so get() runs once per component.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsModel;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsPresenter;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<CreateSelectTopicsPresenter> {
  private final CreateSelectTopicsModule module;
  private final Provider<CreateSelectTopicsModel> modelProvider;
  private final Provider<ScoutNavigator> navigatorProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<CreateSelectTopicsView> viewProvider;

  public CoordinatorFactory(CreateSelectTopicsModule module,
                            Provider<CreateSelectTopicsModel> modelProvider,
                            Provider<ScoutNavigator> navigatorProvider,
                            Provider<ErrorHandler> errorHandlerProvider,
                            Provider<CreateSelectTopicsView> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateSelectTopicsPresenter get() {
    // The view passed last is the same cached instance the ErrorHandler already received through
    // errorHandlerProvider. So the presenter, the error handler and the activity all share one
    // view.
    CreateSelectTopicsPresenter provided =
        module.provideCreateSelectTopicsViewModel(modelProvider.get(), navigatorProvider.get(),
                                                  errorHandlerProvider.get(), viewProvider.get());
    // A null result from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static creation hook used by the component; its arguments follow the constructor's order.
   */
  public static Factory<CreateSelectTopicsPresenter> create(CreateSelectTopicsModule module,
                                                            Provider<CreateSelectTopicsModel> modelProvider,
                                                            Provider<ScoutNavigator> navigatorProvider,
                                                            Provider<ErrorHandler> errorHandlerProvider,
                                                            Provider<CreateSelectTopicsView> viewProvider) {
    return new CoordinatorFactory(module, modelProvider, navigatorProvider, errorHandlerProvider,
                                  viewProvider);
  }
}
