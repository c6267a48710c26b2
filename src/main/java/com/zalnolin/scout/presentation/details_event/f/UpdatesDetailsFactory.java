/*
 * Supplies an UpdateParcelPacker from the module's provideUpdates, which takes no inputs.
 * DetailsEventCoordinatorFactory takes this packer type as its fifth dependency.
 */
package com.zalnolin.scout.presentation.details_event.f;

import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatesDetailsFactory implements Factory<UpdateParcelPacker> {
  private final DetailsEventModule module;

  public UpdatesDetailsFactory(DetailsEventModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor, typed as Factory<UpdateParcelPacker>.
   */
  public static Factory<UpdateParcelPacker> create(DetailsEventModule module) {
    return new UpdatesDetailsFactory(module);
  }

  @Override
  public UpdateParcelPacker get() {
    UpdateParcelPacker result = module.provideUpdates();
    // A null packer throws NullPointerException with the message. No instance is kept, so each
    // get() calls provideUpdates again.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
