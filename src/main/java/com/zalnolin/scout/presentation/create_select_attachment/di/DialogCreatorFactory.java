/*
 * Factory that asks the module for the dialog helper, which the module builds around the activity;
 * the component caches the result.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

public final class DialogCreatorFactory implements dagger.internal.Factory<DialogAndSnackbarHelper> {

  private final CreateSelectAttachmentModule module;

  public DialogCreatorFactory(CreateSelectAttachmentModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<DialogAndSnackbarHelper> create(CreateSelectAttachmentModule module) {
    return new DialogCreatorFactory(module);
  }

  @Override
  public DialogAndSnackbarHelper get() {
    // Without that caching, each call builds a new helper. A null from provideDialogCreator throws
    // NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideDialogCreator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
