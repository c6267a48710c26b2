/*
 * Builds the FilterEventTypeView by pulling a DialogAndSnackbarHelper and a SingleSelectAdapter
 * from their providers and passing both to FilterEventTypeModule.provideInteractor. The component
 * passes cached providers for both inputs and also caches this factory's result. As a result, the
 * presenter, the ErrorHandler and the activity end up with one view over one helper and one
 * adapter.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeView;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<FilterEventTypeView> {
  private final FilterEventTypeModule module;

  private final Provider<DialogAndSnackbarHelper> activityHelperProvider;

  private final Provider<SingleSelectAdapter<Integer , EventTypeListItem>> cacheProvider;

  public InteractorFactory(
      FilterEventTypeModule module,
      Provider<DialogAndSnackbarHelper> activityHelperProvider,
      Provider<SingleSelectAdapter<Integer , EventTypeListItem>> cacheProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FilterEventTypeView get() {
    // The helper is fetched before the adapter, since Java evaluates arguments left to right; in
    // the component, each is created on its first request.
    FilterEventTypeView provided =
        module.provideInteractor(activityHelperProvider.get(), cacheProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FilterEventTypeView> create(
      FilterEventTypeModule module,
      Provider<DialogAndSnackbarHelper> activityHelperProvider,
      Provider<SingleSelectAdapter<Integer , EventTypeListItem>> cacheProvider) {
    return new InteractorFactory(module, activityHelperProvider, cacheProvider);
  }
}
