/*
 * Builds the SelectOriginalProjectView from three providers: a DialogAndSnackbarHelper, the
 * single-select adapter and an EndlessScrollListener, passed to the module's provideProjectList.
 * It stores the providers at construction and resolves them only in get, so each get creates a new
 * view unless the component memoizes this factory. The component does memoize it, which makes the
 * view the shared object for the ErrorHandler, the presenter and the activity.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectListItem;
import com.zalnolin.scout.presentation.select_original_project.SelectOriginalProjectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProjectListFactory implements Factory<SelectOriginalProjectView> {
  private final SelectOriginalProjectModule module;

  private final Provider<DialogAndSnackbarHelper> helperProvider;

  private final Provider<SingleSelectAdapter<String, OriginalProjectListItem>> adapterProvider;

  /**
   * Supplies the EndlessScrollListener that the view attaches for paging.
   */
  private final Provider<EndlessScrollListener> scrollListenerProvider;

  public ProjectListFactory(
      SelectOriginalProjectModule module,
      Provider<DialogAndSnackbarHelper> helperProvider,
      Provider<SingleSelectAdapter<String, OriginalProjectListItem>> adapterProvider,
      Provider<EndlessScrollListener> scrollListenerProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
    this.scrollListenerProvider = scrollListenerProvider;
  }

  @Override
  public SelectOriginalProjectView get() {
    // Providers are read in the order helper, adapter, listener, matching provideProjectList; a
    // null view throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProjectList(
            helperProvider.get(), adapterProvider.get(), scrollListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectOriginalProjectView> create(
      SelectOriginalProjectModule module,
      Provider<DialogAndSnackbarHelper> helperProvider,
      Provider<SingleSelectAdapter<String, OriginalProjectListItem>> adapterProvider,
      Provider<EndlessScrollListener> scrollListenerProvider) {
    // Used by the component with its memoized helper, adapter and listener providers.
    return new ProjectListFactory(module, helperProvider, adapterProvider, scrollListenerProvider);
  }
}
