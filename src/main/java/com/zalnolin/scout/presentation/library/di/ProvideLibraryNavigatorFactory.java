/*
 * Builds the LibraryView from the dialog helper and the fragment manager through LibraryModule. In
 * LibraryComponentImpl, both inputs and this factory's result are memoized. The resulting view is
 * the one handed to the ErrorHandler, the presenter and the activity.
 */
package com.zalnolin.scout.presentation.library.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.library.LibraryView;

public final class ProvideLibraryNavigatorFactory implements Factory<LibraryView> {
  private final LibraryModule module;

  private final Provider<DialogAndSnackbarHelper> commonProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ProvideLibraryNavigatorFactory(
      LibraryModule module,
      Provider<DialogAndSnackbarHelper> commonProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static Factory<LibraryView> create(
      LibraryModule module,
      Provider<DialogAndSnackbarHelper> commonProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ProvideLibraryNavigatorFactory(module, commonProvider, fragmentManagerProvider);
  }

  /**
   * The helper is resolved before the fragment manager, and the module call follows. A null view
   * raises a NullPointerException with the given message.
   */
  @Override
  public LibraryView get() {
    return Preconditions.checkNotNull(
        module.provideLibraryNavigator(commonProvider.get(), fragmentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
