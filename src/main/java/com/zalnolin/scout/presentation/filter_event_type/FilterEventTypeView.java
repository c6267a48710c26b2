/*
 * Android view for the event-type filter. It binds the toolbar, the event-type RecyclerView and
 * the all-types toggle from activity_filter_event_type, and forwards user actions to
 * FilterEventTypePresenter. Clicking a list item calls onEventTypeClicked, clicking the all-types
 * entry calls start, and the home button calls onBackPressed. The presenter pushes state back
 * through showEventTypes, showSelectedEventType, resetSelection and setAllTypesChecked.
 */
package com.zalnolin.scout.presentation.filter_event_type;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.SelectableCheckedTextView;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FilterEventTypeView
  extends BaseView<FilterEventTypePresenter>
  implements ErrorDisplay
{
  /**
   * Property metadata for the three delegated views. The getters index it as toolbar 0, list 1 and
   * all-types 2, so the entries must stay in that order.
   */
  static final KProperty[] $$delegatedProperties;
  private final DialogAndSnackbarHelper dialogCreator;
  /**
   * Holds the items set by showEventTypes and takes selection changes from resetSelection and
   * showSelectedEventType.
   */
  private final SingleSelectAdapter<Integer, EventTypeListItem> eventTypeAdapter;
  private final int layoutRes;
  private final ReadOnlyProperty allTypesView;
  private final ReadOnlyProperty eventTypesList;
  private final ReadOnlyProperty toolbar;
  
  static
  {
    KProperty[] localProperties = new KProperty[3];
    PropertyReference1Impl localToolbarProperty = new PropertyReference1Impl(FilterEventTypeView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(localToolbarProperty);
    localProperties[0] = localToolbarProperty;
    PropertyReference1Impl localListProperty = new PropertyReference1Impl(FilterEventTypeView.class, "list", "getList()Landroidx/recyclerview/widget/RecyclerView;", 0);
    Reflection.property1(localListProperty);
    localProperties[1] = localListProperty;
    PropertyReference1Impl localAllTypesViewProperty = new PropertyReference1Impl(FilterEventTypeView.class, "allTypesView", "getAllTypesView()Lcom/zalnolin/scout/presentation/common/SelectableCheckedTextView;", 0);
    Reflection.property1(localAllTypesViewProperty);
    localProperties[2] = localAllTypesViewProperty;
    $$delegatedProperties = localProperties;
  }
  
  public FilterEventTypeView(DialogAndSnackbarHelper paramDialogAndSnackbarHelper, SingleSelectAdapter<Integer, EventTypeListItem> paramSingleSelectAdapter)
  {
    this.dialogCreator = paramDialogAndSnackbarHelper;
    this.eventTypeAdapter = paramSingleSelectAdapter;
    this.layoutRes = R.layout.activity_filter_event_type;
    // Each bindView result is a ReadOnlyProperty that its getter below reads, using the resource
    // id given here.
    this.toolbar = bindView(R.id.toolbar);
    this.eventTypesList = bindView(R.id.eventTypesList);
    this.allTypesView = bindView(R.id.allTypesView);
  }
  
  // True when no single event type is selected
  private final boolean allSelected(List<EventTypeListItem> paramList)
  {
    boolean bool = paramList instanceof Collection;
    if ((bool) && (paramList.isEmpty())) {
      return true;
    }
    // The loop skips unselected items and returns false at the first selected one; reaching the
    // end returns true. Example: flags false, true give false, and all false gives true.
    Iterator<EventTypeListItem> localIterator = paramList.iterator();
    do
    {
      if (!localIterator.hasNext()) {
        return true;
      }
    } while (!localIterator.next().isSelected());
    return false;
  }
  
  public SelectableCheckedTextView getAllTypesView()
  {
    return (SelectableCheckedTextView)this.allTypesView.getValue(this, $$delegatedProperties[2]);
  }
  
  public RecyclerView getEventTypesList()
  {
    return (RecyclerView)this.eventTypesList.getValue(this, $$delegatedProperties[1]);
  }
  
  @Override
  public int getLayoutResId()
  {
    return this.layoutRes;
  }
  
  public Toolbar getToolbar()
  {
    return (Toolbar)this.toolbar.getValue(this, $$delegatedProperties[0]);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    Intrinsics.checkNotNullParameter(paramMenuItem, "item");
    // Only the action-bar home button is handled here, by passing it to the presenter's
    // onBackPressed; any other item goes to the superclass.
    if (paramMenuItem.getItemId() == android.R.id.home)
    {
      ((FilterEventTypePresenter)getPresenter()).onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }
  
  public void resetSelection()
  {
    this.eventTypeAdapter.clearSelection();
  }
  
  public void setAllTypesChecked(boolean paramBoolean)
  {
    SelectableCheckedTextView localSelectableCheckedTextView = getAllTypesView();
    if (paramBoolean)
    {
      localSelectableCheckedTextView.select();
      return;
    }
    localSelectableCheckedTextView.deselect();
  }
  
  @Override
  public void setUpViews()
  {
    // The toolbar must be installed as the support action bar before getSupportActionBar can
    // return it to enable the up arrow.
    setSupportActionBar(getToolbar());
    ActionBar localActionBar = getSupportActionBar();
    if (localActionBar != null) {
      localActionBar.setDisplayHomeAsUpEnabled(true);
    }
    getAllTypesView().setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // Tapping the all-types entry clears the saved filter through the presenter's start().
        FilterEventTypeView.this.getPresenter().start();
      }
    });
    getEventTypesList().setAdapter(this.eventTypeAdapter);
    // Kotlin function object given to the adapter. invoke casts the clicked object to
    // EventTypeListItem, forwards it to onEventTypeClicked and returns Unit.
    final class OnEventTypeClick extends Lambda implements Function1
    {
      OnEventTypeClick()
      {
        super(1);
      }
      
      public final void onItemClicked(EventTypeListItem position)
      {
        Intrinsics.checkNotNullParameter(position, "position");
        FilterEventTypeView.this.getPresenter().onEventTypeClicked(position);
      }
      
      @Override
      public Object invoke(Object item)
      {
        onItemClicked((EventTypeListItem)item);
        return Unit.INSTANCE;
      }
    }
    this.eventTypeAdapter.setItemClickListener(new OnEventTypeClick());
  }
  
  public void showEventTypes(List<EventTypeListItem> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "types");
    this.eventTypeAdapter.setItems(paramList);
    // The all-types entry is checked after the items are set, using the selection flags the
    // presenter already applied.
    setAllTypesChecked(allSelected(paramList));
  }
  
  public void showSelectedEventType(EventType paramEventType)
  {
    Intrinsics.checkNotNullParameter(paramEventType, "selectedEventType");
    setAllTypesChecked(false);
    // Selects by the same short label that EventTypeListItem gives ResourceItem, so the adapter
    // can match the item by that value.
    this.eventTypeAdapter.selectValue(paramEventType.getReadableTypeShort());
  }
  
  @Override
  public void displayError(String paramString, int paramInt, Function1<? super View, Unit> paramFunction1)
  {
    Intrinsics.checkNotNullParameter(paramString, "message");
    // Shows the same fixed error title and message whatever message is passed in.
    this.dialogCreator.showDismissibleDialog(R.string.details_error_title, R.string.details_error_message);
  }
}
