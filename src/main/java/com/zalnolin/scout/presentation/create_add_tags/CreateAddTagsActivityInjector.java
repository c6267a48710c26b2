/*
 * Static setters that let injection code assign a presenter and view to an activity's public
 * fields.
 */
package com.zalnolin.scout.presentation.create_add_tags;

public final class CreateAddTagsActivityInjector {

  public static void setPresenter(CreateAddTagsActivity host, CreateAddTagsPresenter value) {
    host.presenter = value;
  }

  public static void setView(CreateAddTagsActivity host, CreateAddTagsView value) {
    host.view = value;
  }
}
