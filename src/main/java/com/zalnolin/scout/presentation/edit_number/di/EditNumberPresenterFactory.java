/*
 * Builds an EditNumberPresenter by calling EditNumberModule with a navigator and a view taken from
 * the two providers it holds. Those providers are read on each get(), so whether the presenter
 * shares its view or navigator with other objects depends on how the providers cache.
 * DaggerEditNumberComponent passes memoized ones.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.edit_number.EditNumberPresenter;
import com.zalnolin.scout.presentation.edit_number.EditNumberView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditNumberPresenterFactory implements Factory<EditNumberPresenter> {
  private final EditNumberModule module;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<EditNumberView> modelProvider;

  public EditNumberPresenterFactory(
          EditNumberModule module,
          Provider<ScoutNavigator> navigatorProvider,
          Provider<EditNumberView> modelProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditNumberPresenter get() {
    return Preconditions.checkNotNull(
            module.provideEditNumberPresenter(navigatorProvider.get(), modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNumberPresenter> create(
          EditNumberModule module,
          Provider<ScoutNavigator> navigatorProvider,
          Provider<EditNumberView> modelProvider) {
    return new EditNumberPresenterFactory(module, navigatorProvider, modelProvider);
  }
}
