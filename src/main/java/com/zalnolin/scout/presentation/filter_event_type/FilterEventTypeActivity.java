/*
 * Activity that hosts the event-type filter screen. BaseActivity drives it through getPresenter,
 * getView and initialize. initialize runs the members injector, which must fill the public
 * presenter and view fields before either getter is used, or that getter throws. The companion
 * builds the launch Intent, carrying the id of the screen whose filter is being edited.
 */
package com.zalnolin.scout.presentation.filter_event_type;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_event_type.di.FilterEventTypeInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterEventTypeActivity
  extends BaseActivity<FilterEventTypePresenter, FilterEventTypeView>
{
  public static final Companion companion = new Companion(null);
  /**
   * Created with this activity when the field is initialised, so it already exists when
   * initialize() calls inject.
   */
  private final FilterEventTypeInjector membersInjector = new FilterEventTypeInjector(this);
  public FilterEventTypePresenter presenter;
  public FilterEventTypeView view;
  
  @Override
  public FilterEventTypePresenter getPresenter()
  {
    FilterEventTypePresenter localFilterEventTypePresenter = this.presenter;
    if (localFilterEventTypePresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filterEventTypePresenter");
    }
    return localFilterEventTypePresenter;
  }
  
  @Override
  public FilterEventTypeView getView()
  {
    FilterEventTypeView localFilterEventTypeView = this.view;
    if (localFilterEventTypeView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filterEventTypeView");
    }
    return localFilterEventTypeView;
  }
  
  @Override
  public void initialize()
  {
    this.membersInjector.inject(this);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramMarker)
    {
      this();
    }
    
    public final Intent createIntent(Context paramContext, int paramInt)
    {
      Intrinsics.checkNotNullParameter(paramContext, "context");
      // FilterEventTypePresenter.onCreate reads the filtered_screen_id extra back, using -1 when
      // it is absent.
      Intent localIntent = new Intent(paramContext, FilterEventTypeActivity.class).putExtra("filtered_screen_id", paramInt);
      Intrinsics.checkNotNullExpressionValue(localIntent, "Intent(context, FilterEv…ID_KEY, filteredScreenId)");
      return localIntent;
    }
  }
}
