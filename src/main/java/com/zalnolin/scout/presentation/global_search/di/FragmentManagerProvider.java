/*
 * Supplies the support FragmentManager of the module's activity and throws a NullPointerException
 * instead of returning null. The component wraps this in DoubleCheck, so the manager is fetched
 * once per component.
 */
package com.zalnolin.scout.presentation.global_search.di;

public final class FragmentManagerProvider implements dagger.internal.Factory<androidx.fragment.app.FragmentManager> {
  private final GlobalSearchModule globalSearchModule;

  public FragmentManagerProvider(GlobalSearchModule globalSearchModule) {
    this.globalSearchModule = globalSearchModule;
  }

  public static dagger.internal.Factory<androidx.fragment.app.FragmentManager> create(GlobalSearchModule globalSearchModule) {
    return new FragmentManagerProvider(globalSearchModule);
  }

  @Override
  public androidx.fragment.app.FragmentManager get() {
    // Each call reads the manager from the activity anew; caching happens only in the component.
    androidx.fragment.app.FragmentManager proxyFragmentManager = globalSearchModule.fragmentManager();
    dagger.internal.Preconditions.checkNotNull(
        proxyFragmentManager, "Cannot return null from a non-@Nullable @Provides method");
    return proxyFragmentManager;
  }
}
