/*
 * Static setters through which the injection component writes the activity's public presenter and
 * view fields; values are assigned as given, with no checks.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

public final class CreateSelectAttachmentInjector {

  public static void setPresenter(CreateSelectAttachmentActivity instance, CreateSelectAttachmentPresenter presenter) {
    instance.createSelectAttachmentPresenter = presenter;
  }

  public static void setView(CreateSelectAttachmentActivity instance, CreateSelectAttachmentView view) {
    instance.createSelectAttachmentView = view;
  }
}
