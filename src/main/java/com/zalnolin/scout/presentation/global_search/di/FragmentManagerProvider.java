package com.zalnolin.scout.presentation.global_search.di;

/**
 * Supplies the value of GlobalSearchModule.fragmentManager, asking the module again on every get.
 */
public final class FragmentManagerProvider implements d.a.b_2<androidx.fragment.app.i_2> {
  private final GlobalSearchModule globalSearchModule;

  public FragmentManagerProvider(GlobalSearchModule globalSearchModule) {
    this.globalSearchModule = globalSearchModule;
  }

  public static d.a.b_2<androidx.fragment.app.i_2> create(GlobalSearchModule globalSearchModule) {
    return new FragmentManagerProvider(globalSearchModule);
  }

  @Override
  public androidx.fragment.app.i_2 get() {
    androidx.fragment.app.i_2 proxyFragmentManager = globalSearchModule.fragmentManager();
    d.a.c_2.b(
        proxyFragmentManager, "Cannot return null from a non-@Nullable @Provides method");
    return proxyFragmentManager;
  }
}
