/*
 * Factory that builds the list view by passing the adapter from its provider to the module's
 * provideView. The component wraps it in DoubleCheck, so the view is built once and shared by the
 * presenter and the activity.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class CreateSelectAttachmentViewFactory implements dagger.internal.Factory<CreateSelectAttachmentView> {

  private final CreateSelectAttachmentModule module;
  private final javax.inject.Provider<ListElementAdapter> listElementAdapterProvider;

  public CreateSelectAttachmentViewFactory(CreateSelectAttachmentModule module,
      javax.inject.Provider<ListElementAdapter> listElementAdapterProvider) {
    this.module = module;
    this.listElementAdapterProvider = listElementAdapterProvider;
  }

  public static dagger.internal.Factory<CreateSelectAttachmentView> create(CreateSelectAttachmentModule module,
      javax.inject.Provider<ListElementAdapter> listElementAdapterProvider) {
    return new CreateSelectAttachmentViewFactory(module, listElementAdapterProvider);
  }

  @Override
  public CreateSelectAttachmentView get() {
    // The adapter provider is cached too, so the view always gets the component's single adapter;
    // a null view throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(listElementAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
