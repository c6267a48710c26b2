/*
 * Static setters that store a presenter and a view in the activity's public fields, which the
 * activity's getters read and reject while still null.
 */
package com.zalnolin.scout.presentation.filter_event_type;

public final class FilterEventTypeInjector
{
  public static final void injectPresenter(FilterEventTypeActivity paramFilterEventTypeActivity, FilterEventTypePresenter paramFilterEventTypePresenter)
  {
    paramFilterEventTypeActivity.presenter = paramFilterEventTypePresenter;
  }
  
  public static final void injectView(FilterEventTypeActivity paramFilterEventTypeActivity, FilterEventTypeView paramFilterEventTypeView)
  {
    paramFilterEventTypeActivity.view = paramFilterEventTypeView;
  }
}
