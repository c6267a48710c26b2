/*
 * Produces the SelectEventSdgModel from a GetSdgCheckableItemsUseCase and a SetSdg, both reached
 * through providers. In the component, these two providers read directly from the application
 * component on each get(), while the model this factory returns is cached.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.domain.usecase.feed.SetSdg;

import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<SelectEventSdgModel> {
  private final CreateSelectEventSDGModule module;

  private final Provider<GetSdgCheckableItemsUseCase> getSdgProvider;

  private final Provider<SetSdg> setSdgProvider;

  public PresenterFactory(CreateSelectEventSDGModule module,
      Provider<GetSdgCheckableItemsUseCase> getSdgProvider,
      Provider<SetSdg> setSdgProvider) {
    this.module = module;
    this.getSdgProvider = getSdgProvider;
    this.setSdgProvider = setSdgProvider;
  }

  @Override
  public SelectEventSdgModel get() {
    // Each call resolves both providers anew, so reuse of the model relies on the component's
    // DoubleCheck; a null model throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(getSdgProvider.get(), setSdgProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectEventSdgModel> create(CreateSelectEventSDGModule module,
      Provider<GetSdgCheckableItemsUseCase> getSdgProvider,
      Provider<SetSdg> setSdgProvider) {
    return new PresenterFactory(module, getSdgProvider, setSdgProvider);
  }
}
