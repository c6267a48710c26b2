/*
 * Presenter for the attachment screen with no behaviour of its own: it binds FilePickerPresenter
 * to CreateSelectAttachmentView and forwards its four dependencies unchanged.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.filepicker.FilePickerPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreateSelectAttachmentPresenter
    extends FilePickerPresenter<CreateSelectAttachmentView> {

  public CreateSelectAttachmentPresenter(DialogAndSnackbarHelper dialogCreator,
      ScoutNavigator navigation, CreateSelectAttachmentModel model, CreateSelectAttachmentView view) {
    super(dialogCreator, navigation, model, view);
  }
}
