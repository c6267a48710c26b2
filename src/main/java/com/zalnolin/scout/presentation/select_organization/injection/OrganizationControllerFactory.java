/*
 * Builds the SelectOrganizationView from three dependencies: the dialog helper, the organization
 * adapter and the endless scroll listener. It holds providers rather than instances, so nothing is
 * resolved until get() runs; each get() pulls one value from each provider and passes them to
 * SelectOrganizationModule.provideOrganizationController. The component hands it
 * DoubleCheck-wrapped providers, so repeated calls reuse the same helper, adapter and listener.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.select_organization.OrganizationListItem;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrganizationControllerFactory implements Factory<SelectOrganizationView> {
  private final SelectOrganizationModule module;

  private final Provider<DialogAndSnackbarHelper> activityHelperProvider;

  private final Provider<SingleSelectAdapter<String, OrganizationListItem>> registryProvider;

  private final Provider<EndlessScrollListener> resultHandlerProvider;

  /**
   * All four arguments are stored as given; a null provider only fails once get() tries to read
   * from it.
   */
  public OrganizationControllerFactory(SelectOrganizationModule module,
      Provider<DialogAndSnackbarHelper> activityHelperProvider,
      Provider<SingleSelectAdapter<String, OrganizationListItem>> registryProvider,
      Provider<EndlessScrollListener> resultHandlerProvider) {
    this.module = module;
    this.activityHelperProvider = activityHelperProvider;
    this.registryProvider = registryProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public SelectOrganizationView get() {
    // Providers are read in argument order (helper, adapter, listener), and a null view from the
    // module becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideOrganizationController(activityHelperProvider.get(), registryProvider.get(), resultHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectOrganizationView> create(SelectOrganizationModule module,
      Provider<DialogAndSnackbarHelper> activityHelperProvider,
      Provider<SingleSelectAdapter<String, OrganizationListItem>> registryProvider,
      Provider<EndlessScrollListener> resultHandlerProvider) {
    return new OrganizationControllerFactory(module, activityHelperProvider, registryProvider, resultHandlerProvider);
  }
}
