/*
 * Dagger factory that asks the module for a new list adapter on each get call and rejects a null
 * result with a NullPointerException. The generated component wraps it so that one adapter is
 * reused.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class CreateSelectVideosAdapterFactory implements dagger.internal.Factory<ListElementAdapter> {
  private final CreateSelectVideosModule module;

  public CreateSelectVideosAdapterFactory(CreateSelectVideosModule module) {
    this.module = module;
  }

  @Override
  public ListElementAdapter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideListElementAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ListElementAdapter> create(CreateSelectVideosModule module) {
    return new CreateSelectVideosAdapterFactory(module);
  }
}
