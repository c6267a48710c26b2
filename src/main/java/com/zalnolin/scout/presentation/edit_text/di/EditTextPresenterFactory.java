/*
 * Factory that asks the module for an EditTextPresenter after first getting the navigator and view
 * from their providers.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.edit_text.EditTextPresenter;
import com.zalnolin.scout.presentation.edit_text.EditTextView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditTextPresenterFactory implements Factory<EditTextPresenter> {
  private final EditTextModule module;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<EditTextView> viewProvider;

  public EditTextPresenterFactory(EditTextModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<EditTextView> viewProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<EditTextPresenter> create(EditTextModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<EditTextView> viewProvider) {
    return new EditTextPresenterFactory(module, navigationProvider, viewProvider);
  }

  @Override
  public EditTextPresenter get() {
    // Both providers are read on each get. In EditTextComponentImpl they are caching providers, so
    // the presenter receives the same view as the activity.
    EditTextPresenter proxyPresenter = module.providePresenter(navigationProvider.get(), viewProvider.get());
    // If providePresenter returns null, this throws a NullPointerException with this message
    // instead of returning null.
    Preconditions.checkNotNull(proxyPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return proxyPresenter;
  }
}
