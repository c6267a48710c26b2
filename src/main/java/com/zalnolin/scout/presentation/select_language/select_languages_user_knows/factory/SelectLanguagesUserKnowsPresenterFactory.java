/*
 * Builds a SelectLanguagesUserKnowsView for Dagger by asking the module's provideView for it. Each
 * get() call asks all three providers again for their values and passes them in a fixed order:
 * LanguageAdapter, then EndlessScrollListener, then DialogAndSnackbarHelper. A null from the
 * module becomes an exception and is not handed on.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.select_language.select_languages_user_knows.SelectLanguagesUserKnowsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLanguagesUserKnowsPresenterFactory implements Factory<SelectLanguagesUserKnowsView> {
  private final SelectLanguagesUserKnowsModule module;

  /**
   * Supplies the LanguageAdapter, which goes in as the first argument to provideView.
   */
  private final Provider<LanguageAdapter> modelProvider;

  private final Provider<EndlessScrollListener> errorHandlerProvider;

  private final Provider<DialogAndSnackbarHelper> navigationProvider;

  public SelectLanguagesUserKnowsPresenterFactory(SelectLanguagesUserKnowsModule module,
      Provider<LanguageAdapter> modelProvider, Provider<EndlessScrollListener> errorHandlerProvider,
      Provider<DialogAndSnackbarHelper> navigationProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static Factory<SelectLanguagesUserKnowsView> create(SelectLanguagesUserKnowsModule module,
      Provider<LanguageAdapter> modelProvider, Provider<EndlessScrollListener> errorHandlerProvider,
      Provider<DialogAndSnackbarHelper> navigationProvider) {
    // Only wraps the arguments; no provider is called until get() runs.
    return new SelectLanguagesUserKnowsPresenterFactory(module, modelProvider, errorHandlerProvider, navigationProvider);
  }

  @Override
  public SelectLanguagesUserKnowsView get() {
    SelectLanguagesUserKnowsView result = module.provideView(modelProvider.get(), errorHandlerProvider.get(), navigationProvider.get());
    // Throws a NullPointerException with this message if provideView returned null, so callers of
    // get() never receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
