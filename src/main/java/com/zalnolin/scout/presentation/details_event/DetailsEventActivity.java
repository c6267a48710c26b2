/*
 * Hosts the event details screen. initialize has the injector fill in the presenter and the
 * fragment view, and the two getters return them or throw if injection has not run yet. The nested
 * factory builds the launch intent, putting the event id under "detailIdKey", the same key the
 * presenter reads when it is created.
 */
package com.zalnolin.scout.presentation.details_event;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.details_event.f.DetailsEventInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsEventActivity
  extends BaseActivity<DetailsEventPresenter, EventDetailsFragment>
{
  public static final IntentFactory Companion = new IntentFactory(null);
  private final DetailsEventInjector injector = new DetailsEventInjector(this);
  public DetailsEventPresenter presenter;
  public EventDetailsFragment view;
  
  @Override
  public void initialize()
  {
    // Must run before getView or getPresenter is called, since those getters throw while the
    // fields are still null.
    injector.inject(this);
  }
  
  @Override
  public EventDetailsFragment getView()
  {
    EventDetailsFragment detailsEventView = view;
    if (detailsEventView != null) {
      return detailsEventView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("detailsEventView");
    // throwUninitializedPropertyAccessException always throws, so this statement is never reached;
    // it only ends the method without a return value.
    throw null;
  }
  
  @Override
  public DetailsEventPresenter getPresenter()
  {
    DetailsEventPresenter detailsEventPresenter = presenter;
    if (detailsEventPresenter != null) {
      return detailsEventPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("detailsEventPresenter");
    throw null;
  }
  
  public static final class IntentFactory
  {
    private IntentFactory() {}
    
    /**
     * The marker argument is ignored; Companion is built through this constructor with null.
     */
    public IntentFactory(DefaultConstructorMarker marker)
    {
      this();
    }
    
    // Builds the intent that opens the details screen of the event with the given id.
    public final Intent newIntent(Context context, long id)
    {
      Intrinsics.checkNotNullParameter(context, "context");
      // The id is stored as a long extra; readIntentExtras reads it with -1 as the default and
      // rejects that value, so callers must pass a real id.
      Intent intent = new Intent(context, DetailsEventActivity.class).putExtra("detailIdKey", id);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, DetailsE…tExtra(DETAIL_ID_KEY, id)");
      return intent;
    }
  }
}
