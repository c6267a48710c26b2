/*
 * Creates a LibraryNestedView by handing a FragmentManager, a FeedAdapter, an
 * EndlessScrollListener and a DialogAndSnackbarHelper to the module's createView. The
 * FragmentManager and scroll listener types match what FragmentManagerFactory and CommonFactory
 * supply. The resulting view type is an input to both NestedLibraryFactory and PresenterFactory.
 * The providers stay unresolved until get runs.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import androidx.fragment.app.FragmentManager;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LibraryPresenterFactory implements Factory<LibraryNestedView> {
  private final LibraryNestedModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FeedAdapter> feedAdapterProvider;

  private final Provider<EndlessScrollListener> endlessScrollListenerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  public LibraryPresenterFactory(
      LibraryNestedModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeedAdapter> feedAdapterProvider,
      Provider<EndlessScrollListener> endlessScrollListenerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.endlessScrollListenerProvider = endlessScrollListenerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as Factory so
   * callers depend only on the interface.
   */
  public static Factory<LibraryNestedView> create(
      LibraryNestedModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeedAdapter> feedAdapterProvider,
      Provider<EndlessScrollListener> endlessScrollListenerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    return new LibraryPresenterFactory(
        module, fragmentManagerProvider, feedAdapterProvider, endlessScrollListenerProvider, dialogAndSnackbarHelperProvider);
  }

  @Override
  public LibraryNestedView get() {
    // Each get resolves all four providers in argument order and calls createView again, so every
    // request yields whatever the module returns at that moment; null is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createView(
            fragmentManagerProvider.get(),
            feedAdapterProvider.get(),
            endlessScrollListenerProvider.get(),
            dialogAndSnackbarHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
