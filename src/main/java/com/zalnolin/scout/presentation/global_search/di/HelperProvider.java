/*
 * Supplies the DialogAndSnackbarHelper from GlobalSearchModule.provideHelper, which builds a new
 * helper around the activity on each call; the component caches it with DoubleCheck, so one helper
 * exists per component.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class HelperProvider implements dagger.internal.Factory<DialogAndSnackbarHelper> {
  private final GlobalSearchModule globalSearchModule;

  public HelperProvider(GlobalSearchModule globalSearchModule) {
    this.globalSearchModule = globalSearchModule;
  }

  public static dagger.internal.Factory<DialogAndSnackbarHelper> create(GlobalSearchModule globalSearchModule) {
    return new HelperProvider(globalSearchModule);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper proxyProvideHelper = globalSearchModule.provideHelper();
    // A null helper ends in a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(proxyProvideHelper, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideHelper;
  }
}
