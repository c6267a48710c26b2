/*
 * Static setters that assign the activity's public presenter and view fields, which the activity's
 * getters then return.
 */
package com.zalnolin.scout.presentation.details_event;

public final class DetailsEventActivityInjector
{
  public static void setPresenter(DetailsEventActivity activity, DetailsEventPresenter presenter)
  {
    activity.presenter = presenter;
  }
  
  public static void setView(DetailsEventActivity activity, EventDetailsFragment view)
  {
    activity.view = view;
  }
}
