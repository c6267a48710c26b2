package com.zalnolin.scout.presentation.details_publication;

/** Assigns the injected presenter and view to the activity. */
public final class DetailsPublicationActivityBinder {
  /**
   * Called by injection code. It writes the public fields that the activity's getters check for
   * null.
   */
  public static void setPresenter(
      DetailsPublicationActivity activity, DetailsPublicationPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setView(DetailsPublicationActivity activity, DetailsPublicationView view) {
    activity.view = view;
  }
}
