/*
 * Supplies the single-select list adapter of organization items, keyed by String, by delegating to
 * SelectOrganizationModule.provideOrganizationRegistry. Each get() here yields a new adapter; the
 * component wraps this factory in DoubleCheck, so the view receives one shared instance.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.select_organization.OrganizationListItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationCacheFactory implements Factory<SingleSelectAdapter<String, OrganizationListItem>> {
  private final SelectOrganizationModule module;

  public OrganizationCacheFactory(SelectOrganizationModule module) {
    this.module = module;
  }

  @Override
  public SingleSelectAdapter<String, OrganizationListItem> get() {
    // Rejects a null adapter from the module with a NullPointerException.
    return Preconditions.checkNotNull(module.provideOrganizationRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleSelectAdapter<String, OrganizationListItem>> create(
      SelectOrganizationModule module) {
    return new OrganizationCacheFactory(module);
  }
}
