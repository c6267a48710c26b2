/*
 * Dagger factory that on each get takes an adapter from its provider and has the module build a
 * view around it, failing with a NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class CreateSelectVideosViewFactory implements dagger.internal.Factory<CreateSelectVideosView> {
  private final CreateSelectVideosModule module;

  /**
   * Read on every get; with the cached adapter provider of the generated component, every view
   * gets the same adapter.
   */
  private final javax.inject.Provider<ListElementAdapter> adapterProvider;

  public CreateSelectVideosViewFactory(
      CreateSelectVideosModule module, javax.inject.Provider<ListElementAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CreateSelectVideosView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<CreateSelectVideosView> create(
      CreateSelectVideosModule module, javax.inject.Provider<ListElementAdapter> adapterProvider) {
    return new CreateSelectVideosViewFactory(module, adapterProvider);
  }
}
