/*
 * Builds the LibraryPresenter from five upstream providers plus the module. The providers are
 * stored as given and are not queried until get is called, so creating this factory does no work.
 * In LibraryComponentImpl, every provider passed here is a DoubleCheck wrapper. The presenter
 * therefore shares its model, ErrorHandler, navigator, receiver and view with the rest of that
 * component's graph.
 */
package com.zalnolin.scout.presentation.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library.LibraryModel;
import com.zalnolin.scout.presentation.library.LibraryPresenter;
import com.zalnolin.scout.presentation.library.LibraryView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class ProvideLibraryControllerFactory implements Factory<LibraryPresenter> {
  private final LibraryModule module;

  private final Provider<LibraryModel> modelProvider;

  private final Provider<ErrorHandler> presenterProvider;

  private final Provider<ScoutNavigator> settingsPresenterProvider;

  private final Provider<MoreActionReceiver> backgroundProvider;

  private final Provider<LibraryView> navigatorProvider;

  /**
   * The parameter order here matches provideLibraryController, not the LibraryPresenter
   * constructor; the module performs the reordering.
   */
  public ProvideLibraryControllerFactory(
      LibraryModule module,
      Provider<LibraryModel> modelProvider,
      Provider<ErrorHandler> presenterProvider,
      Provider<ScoutNavigator> settingsPresenterProvider,
      Provider<MoreActionReceiver> backgroundProvider,
      Provider<LibraryView> navigatorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.backgroundProvider = backgroundProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static Factory<LibraryPresenter> create(
      LibraryModule module,
      Provider<LibraryModel> modelProvider,
      Provider<ErrorHandler> presenterProvider,
      Provider<ScoutNavigator> settingsPresenterProvider,
      Provider<MoreActionReceiver> backgroundProvider,
      Provider<LibraryView> navigatorProvider) {
    return new ProvideLibraryControllerFactory(module, modelProvider, presenterProvider, settingsPresenterProvider, backgroundProvider, navigatorProvider);
  }

  /**
   * The providers are resolved left to right before the module is called, so any of them that has
   * not yet built its object builds it here. An exception from an upstream provider stops the call
   * before provideLibraryController runs. A null presenter raises a NullPointerException with the
   * given message.
   */
  @Override
  public LibraryPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLibraryController(modelProvider.get(), presenterProvider.get(), settingsPresenterProvider.get(), backgroundProvider.get(), navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
