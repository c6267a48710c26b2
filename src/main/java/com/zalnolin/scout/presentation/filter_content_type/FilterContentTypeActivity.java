/*
 * Hosts the content type filter screen. The injector is created with the activity and is run by
 * initialize to fill the public presenter and view fields, which getPresenter and getView then
 * return. The companion's createIntent builds the intent that opens the screen for a given
 * filtered screen id.
 */
package com.zalnolin.scout.presentation.filter_content_type;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.filter_content_type.di.FilterContentTypeInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for choosing the content types shown on one filtered screen. The presenter and view
 * fields are filled by the injector during initialize.
 */
public final class FilterContentTypeActivity
  extends BaseActivity<FilterContentTypePresenter, FilterContentTypeView>
{
  public static final Companion Companion = new Companion(null);
  /**
   * Created along with the activity so it holds the activity from the start; the component is
   * built only when initialize calls inject.
   */
  private final FilterContentTypeInjector injector = new FilterContentTypeInjector(this);
  public FilterContentTypePresenter presenter;
  public FilterContentTypeView view;
  
  @Override
  public FilterContentTypePresenter getPresenter()
  {
    // Read once into a local so that the check and the return see the same value.
    FilterContentTypePresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      // Reached when getPresenter runs before initialize has injected the fields; the helper
      // throws.
      Intrinsics.throwUninitializedPropertyAccessException("filterContentTypePresenter");
    }
    return localPresenter;
  }
  
  @Override
  public FilterContentTypeView getView()
  {
    FilterContentTypeView localView = this.view;
    if (localView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filterContentTypeView");
    }
    return localView;
  }
  
  @Override
  public void initialize()
  {
    this.injector.inject(this);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    /**
     * Kotlin's synthetic constructor, used to build the static Companion field; the marker is
     * ignored and the call delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker paramMarker)
    {
      this();
    }
    
    /**
     * The screen id goes under "filtered_screen_id", the key FilterContentTypePresenter.onCreate
     * reads.
     */
    public final Intent createIntent(Context paramContext, int paramInt)
    {
      Intrinsics.checkNotNullParameter(paramContext, "context");
      // putExtra returns the same intent, so the chained call gives the intent to return; the
      // not-null check that follows only guards that value.
      Intent localIntent = new Intent(paramContext, FilterContentTypeActivity.class).putExtra("filtered_screen_id", paramInt);
      Intrinsics.checkNotNullExpressionValue(localIntent, "Intent(context, FilterCo…ID_KEY, filteredScreenId)");
      return localIntent;
    }
  }
}
