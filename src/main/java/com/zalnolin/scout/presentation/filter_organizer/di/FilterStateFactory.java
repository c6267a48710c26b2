/*
 * Creates the FilterOrganizerView from a dialog-and-snackbar helper and the single-select adapter
 * by calling the package-private FilterOrganizerModule.provideFilterState.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerView;
import com.zalnolin.scout.presentation.filter_organizer.OrganizerListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterStateFactory implements Factory<FilterOrganizerView> {
  private final FilterOrganizerModule module;

  private final Provider<DialogAndSnackbarHelper> helperProvider;

  private final Provider<SingleSelectAdapter<Integer, OrganizerListItem>> cacheProvider;

  /**
   * Holds the helper and adapter providers without resolving them. In the component both are
   * memoized, so repeated get calls on this factory reuse one helper and one adapter.
   */
  public FilterStateFactory(
      FilterOrganizerModule module,
      Provider<DialogAndSnackbarHelper> helperProvider,
      Provider<SingleSelectAdapter<Integer, OrganizerListItem>> cacheProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<FilterOrganizerView> create(
      FilterOrganizerModule module,
      Provider<DialogAndSnackbarHelper> helperProvider,
      Provider<SingleSelectAdapter<Integer, OrganizerListItem>> cacheProvider) {
    return new FilterStateFactory(module, helperProvider, cacheProvider);
  }

  @Override
  public FilterOrganizerView get() {
    // The helper is resolved before the adapter. If the module returns a null view, checkNotNull
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFilterState(helperProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
