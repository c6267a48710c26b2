/*
 * Builds the SelectOrganizationModel from the FetchOrganization and FetchOrganizationPage use
 * cases by delegating to SelectOrganizationModule.provideViewModel. Both are resolved only when
 * get() runs. The component passes uncached providers for them but caches this factory's result,
 * so each use case is fetched once per component.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.select_organization.SelectOrganizationModel;
import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SelectOrganizationModel> {
  private final SelectOrganizationModule module;

  private final Provider<FetchOrganization> storeProvider;

  private final Provider<FetchOrganizationPage> configProvider;

  public ViewModelFactory(SelectOrganizationModule module, Provider<FetchOrganization> storeProvider,
      Provider<FetchOrganizationPage> configProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SelectOrganizationModel get() {
    // FetchOrganization goes first and FetchOrganizationPage second; a null model is rejected with
    // a NullPointerException.
    return Preconditions.checkNotNull(module.provideViewModel(storeProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectOrganizationModel> create(SelectOrganizationModule module,
      Provider<FetchOrganization> storeProvider, Provider<FetchOrganizationPage> configProvider) {
    return new ViewModelFactory(module, storeProvider, configProvider);
  }
}
