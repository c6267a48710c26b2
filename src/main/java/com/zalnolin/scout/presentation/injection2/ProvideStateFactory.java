/*
 * Builds the RsvpChoiceModel from a BroadcastRsvpUseCase that storeProvider fetches from the
 * application component.
 */
package com.zalnolin.scout.presentation.injection2;

import app.usecase.event2.BroadcastRsvpUseCase;
import com.zalnolin.scout.presentation.rsvp.RsvpChoiceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStateFactory implements Factory<RsvpChoiceModel> {
  private final PresenterModule module;

  private final Provider<BroadcastRsvpUseCase> storeProvider;

  public ProvideStateFactory(PresenterModule module, Provider<BroadcastRsvpUseCase> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public RsvpChoiceModel get() {
    // The use case is fetched on every get. The component memoizes this factory, so in practice it
    // runs once per component.
    return Preconditions.checkNotNull(
        module.provideScreen(storeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RsvpChoiceModel> create(
      PresenterModule module, Provider<BroadcastRsvpUseCase> storeProvider) {
    return new ProvideStateFactory(module, storeProvider);
  }
}
