/*
 * Presenter for the publication file screen. It hands the draft-backed model, the navigator, the
 * dialog helper and the view to FilePickerPresenter, and adds no behaviour of its own.
 */
package com.zalnolin.scout.presentation.create_publication_files;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.filepicker.FilePickerPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreatePublicationFilesPresenter
    extends FilePickerPresenter<CreatePublicationFilesView> {

  public CreatePublicationFilesPresenter(DialogAndSnackbarHelper dialogCreator,
      ScoutNavigator navigation, CreatePublicationFilesModel model, CreatePublicationFilesView view) {
    super(dialogCreator, navigation, model, view);
  }
}
