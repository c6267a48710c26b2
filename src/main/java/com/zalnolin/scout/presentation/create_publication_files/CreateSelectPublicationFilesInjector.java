/*
 * Static setters that write a presenter and a view straight into the activity's public fields,
 * with no check, so a null argument is stored as null.
 */
package com.zalnolin.scout.presentation.create_publication_files;

public final class CreateSelectPublicationFilesInjector {

  public static void setCreatePublicationFilesPresenter(CreateSelectPublicationFilesActivity instance,
      CreatePublicationFilesPresenter presenter) {
    instance.createPublicationFilesPresenter = presenter;
  }

  public static void setCreatePublicationFilesView(CreateSelectPublicationFilesActivity instance,
      CreatePublicationFilesView view) {
    instance.createPublicationFilesView = view;
  }
}
