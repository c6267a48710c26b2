/*
 * Factory for SelectUserLanguagePresenter, the root object the activity receives. Its get()
 * resolves the model, the list view, the error handler and the navigator and passes them to the
 * module's provideViewModel. Calling it first therefore creates every other object of the screen
 * through the nested providers.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguageModel;
import com.zalnolin.scout.presentation.select_language.select_user_language.SelectUserLanguagePresenter;
import com.zalnolin.scout.presentation.select_language.select_user_language.UserLanguageListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<SelectUserLanguagePresenter> {
  private final SelectUserLanguageModule module;

  private final Provider<SelectUserLanguageModel> interactorProvider;

  private final Provider<UserLanguageListView> routerProvider;

  /**
   * Despite its name, supplies the ErrorHandler, which provideViewModel takes as its third
   * argument.
   */
  private final Provider<ErrorHandler> navigatorProvider;

  /**
   * Despite its name, supplies the ScoutNavigator, passed as the fourth argument.
   */
  private final Provider<ScoutNavigator> presenterProvider;

  public ProvideViewModelFactory(SelectUserLanguageModule module, Provider<SelectUserLanguageModel> interactorProvider, Provider<UserLanguageListView> routerProvider, Provider<ErrorHandler> navigatorProvider, Provider<ScoutNavigator> presenterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SelectUserLanguagePresenter> create(SelectUserLanguageModule module, Provider<SelectUserLanguageModel> interactorProvider, Provider<UserLanguageListView> routerProvider, Provider<ErrorHandler> navigatorProvider, Provider<ScoutNavigator> presenterProvider) {
    return new ProvideViewModelFactory(module, interactorProvider, routerProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public SelectUserLanguagePresenter get() {
    // Order must stay model, view, error handler, navigator to match provideViewModel; a null
    // presenter raises NullPointerException.
    SelectUserLanguagePresenter instance = module.provideViewModel(interactorProvider.get(), routerProvider.get(), navigatorProvider.get(), presenterProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
