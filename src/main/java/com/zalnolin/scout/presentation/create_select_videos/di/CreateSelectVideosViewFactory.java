package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

/**
 * Builds the view through the module's package-private provideView, using the adapter from its
 * provider.
 */
public final class CreateSelectVideosViewFactory implements d.a.b_2<CreateSelectVideosView> {
  private final CreateSelectVideosModule module;

  private final f.a.a_2<ListElementAdapter> adapterProvider;

  public CreateSelectVideosViewFactory(
      CreateSelectVideosModule module, f.a.a_2<ListElementAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CreateSelectVideosView get() {
    // Each call asks the adapter provider once and hands the result to a new view.
    return d.a.c_2.b(
        module.provideView(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<CreateSelectVideosView> create(
      CreateSelectVideosModule module, f.a.a_2<ListElementAdapter> adapterProvider) {
    return new CreateSelectVideosViewFactory(module, adapterProvider);
  }
}
