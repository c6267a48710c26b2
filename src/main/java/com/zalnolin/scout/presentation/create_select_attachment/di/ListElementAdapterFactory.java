/*
 * Factory that asks the module for the list adapter used by the view; the component caches the
 * result, so one adapter serves the screen.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class ListElementAdapterFactory implements dagger.internal.Factory<ListElementAdapter> {

  private final CreateSelectAttachmentModule module;

  public ListElementAdapterFactory(CreateSelectAttachmentModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<ListElementAdapter> create(CreateSelectAttachmentModule module) {
    return new ListElementAdapterFactory(module);
  }

  @Override
  public ListElementAdapter get() {
    // Every call reaches the module, which creates a new adapter; a null result throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideListElementAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
