package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

/**
 * Builds the view around an adapter taken from listElementAdapterProvider on every get().
 */
public final class CreateSelectAttachmentViewFactory implements d.a.b_2<CreateSelectAttachmentView> {

  private final CreateSelectAttachmentModule module;
  private final f.a.a_2<ListElementAdapter> listElementAdapterProvider;

  public CreateSelectAttachmentViewFactory(CreateSelectAttachmentModule module,
      f.a.a_2<ListElementAdapter> listElementAdapterProvider) {
    this.module = module;
    this.listElementAdapterProvider = listElementAdapterProvider;
  }

  public static d.a.b_2<CreateSelectAttachmentView> create(CreateSelectAttachmentModule module,
      f.a.a_2<ListElementAdapter> listElementAdapterProvider) {
    return new CreateSelectAttachmentViewFactory(module, listElementAdapterProvider);
  }

  @Override
  public CreateSelectAttachmentView get() {
    // The message states the rule that provideView must never return null.
    return d.a.c_2.b(
        module.provideView(listElementAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
