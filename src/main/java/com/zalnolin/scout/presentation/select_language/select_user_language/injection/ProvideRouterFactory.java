/*
 * Factory for the UserLanguageListView, built from a LanguageAdapter, an EndlessScrollListener and
 * a DialogAndSnackbarHelper. Every get() resolves those three providers and calls the module's
 * provideRouter. The component supplies memoized providers for all three and also caches the view
 * itself, so one view with one instance of each part exists per component.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import com.zalnolin.scout.presentation.select_language.select_user_language.UserLanguageListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<UserLanguageListView> {
  private final SelectUserLanguageModule module;

  private final Provider<LanguageAdapter> endpointProvider;

  private final Provider<EndlessScrollListener> schedulerProvider;

  private final Provider<DialogAndSnackbarHelper> commonProvider;

  public ProvideRouterFactory(SelectUserLanguageModule module, Provider<LanguageAdapter> endpointProvider, Provider<EndlessScrollListener> schedulerProvider, Provider<DialogAndSnackbarHelper> commonProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.schedulerProvider = schedulerProvider;
    this.commonProvider = commonProvider;
  }

  public static Factory<UserLanguageListView> create(SelectUserLanguageModule module, Provider<LanguageAdapter> endpointProvider, Provider<EndlessScrollListener> schedulerProvider, Provider<DialogAndSnackbarHelper> commonProvider) {
    return new ProvideRouterFactory(module, endpointProvider, schedulerProvider, commonProvider);
  }

  @Override
  public UserLanguageListView get() {
    // Adapter, scroll listener and dialog helper are resolved in that order to match
    // provideRouter's parameters; a null view triggers NullPointerException.
    UserLanguageListView instance = module.provideRouter(endpointProvider.get(), schedulerProvider.get(), commonProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
