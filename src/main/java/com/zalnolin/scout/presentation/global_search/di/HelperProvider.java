package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class HelperProvider implements d.a.b_2<DialogAndSnackbarHelper> {
  private final GlobalSearchModule globalSearchModule;

  public HelperProvider(GlobalSearchModule globalSearchModule) {
    this.globalSearchModule = globalSearchModule;
  }

  public static d.a.b_2<DialogAndSnackbarHelper> create(GlobalSearchModule globalSearchModule) {
    return new HelperProvider(globalSearchModule);
  }

  /**
   * Each get yields a new DialogAndSnackbarHelper, because provideHelper constructs one on every
   * call.
   */
  @Override
  public DialogAndSnackbarHelper get() {
    DialogAndSnackbarHelper proxyProvideHelper = globalSearchModule.provideHelper();
    d.a.c_2.b(proxyProvideHelper, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideHelper;
  }
}
