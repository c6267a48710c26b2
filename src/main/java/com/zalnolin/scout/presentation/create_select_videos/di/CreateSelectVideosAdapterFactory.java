package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.list.ListElementAdapter;

/**
 * Produces the list adapter from the module. No other inputs are needed, so create() takes only
 * the module.
 */
public final class CreateSelectVideosAdapterFactory implements d.a.b_2<ListElementAdapter> {
  private final CreateSelectVideosModule module;

  public CreateSelectVideosAdapterFactory(CreateSelectVideosModule module) {
    this.module = module;
  }

  @Override
  public ListElementAdapter get() {
    return d.a.c_2.b(
        module.provideListElementAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<ListElementAdapter> create(CreateSelectVideosModule module) {
    return new CreateSelectVideosAdapterFactory(module);
  }
}
