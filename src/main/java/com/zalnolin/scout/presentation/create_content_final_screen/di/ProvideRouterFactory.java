/*
 * Builds CreateContentFinalView by taking a DialogAndSnackbarHelper from its provider at get()
 * time and passing it to CreateContentFinalModule.provideRouter.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_content_final_screen.CreateContentFinalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<CreateContentFinalView> {
  private final CreateContentFinalModule module;
  private final Provider<DialogAndSnackbarHelper> activityNavigatorProvider;

  public ProvideRouterFactory(CreateContentFinalModule module, Provider<DialogAndSnackbarHelper> activityNavigatorProvider) {
      this.module = module;
      this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public CreateContentFinalView get() {
      // Inside the component, the helper resolved here is the one cached DialogAndSnackbarHelper,
      // so the view wraps the same helper instance every time. A null view from the module raises
      // NullPointerException.
      return (CreateContentFinalView) Preconditions.checkNotNull(this.module.provideRouter(this.activityNavigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateContentFinalView> create(CreateContentFinalModule module, Provider<DialogAndSnackbarHelper> activityNavigatorProvider) {
      return new ProvideRouterFactory(module, activityNavigatorProvider);
  }
}
