package com.zalnolin.scout.presentation.filter_organizer;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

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

/**
 * View for the organizer list, which uses a single-select adapter, and for an "all" toggle.
 * The toggle is checked only when no item is selected.
 */
public class FilterOrganizerView
  extends BaseView<FilterOrganizerPresenter>
  implements ErrorDisplay
{
  /**
   * Index order must match the getValue calls: 0 toolbar, 1 list, 2 allTypesView.
   */
  static final KProperty[] $$delegatedProperties;
  private final DialogAndSnackbarHelper dialogCreator;
  private final SingleSelectAdapter<Integer, OrganizerListItem> organizerAdapter;
  private final int layoutRes;
  private final ReadOnlyProperty allTypesView;
  private final ReadOnlyProperty organizersList;
  private final ReadOnlyProperty toolbar;
  
  static
  {
    KProperty[] localProperties = new KProperty[3];
    PropertyReference1Impl localToolbarProperty = new PropertyReference1Impl(FilterOrganizerView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(localToolbarProperty);
    localProperties[0] = localToolbarProperty;
    PropertyReference1Impl localListProperty = new PropertyReference1Impl(FilterOrganizerView.class, "list", "getList()Landroidx/recyclerview/widget/RecyclerView;", 0);
    Reflection.property1(localListProperty);
    localProperties[1] = localListProperty;
    PropertyReference1Impl localAllTypesViewProperty = new PropertyReference1Impl(FilterOrganizerView.class, "allTypesView", "getAllTypesView()Lcom/zalnolin/scout/presentation/common/SelectableCheckedTextView;", 0);
    Reflection.property1(localAllTypesViewProperty);
    localProperties[2] = localAllTypesViewProperty;
    $$delegatedProperties = localProperties;
  }
  
  public FilterOrganizerView(DialogAndSnackbarHelper paramDialogAndSnackbarHelper, SingleSelectAdapter<Integer, OrganizerListItem> paramSingleSelectAdapter)
  {
    this.dialogCreator = paramDialogAndSnackbarHelper;
    this.organizerAdapter = paramSingleSelectAdapter;
    // The event type layout is shared: its eventTypesList holds the organizers.
    this.layoutRes = R.layout.activity_filter_event_type;
    this.toolbar = bindView(R.id.toolbar);
    this.organizersList = bindView(R.id.eventTypesList);
    this.allTypesView = bindView(R.id.allTypesView);
  }
  
  // True when no single organizer is selected
  private final boolean allSelected(List<OrganizerListItem> paramList)
  {
    boolean bool = paramList instanceof Collection;
    // An empty list counts as all selected; the first selected item ends the scan with false.
    if ((bool) && (paramList.isEmpty())) {
      return true;
    }
    Iterator<OrganizerListItem> localIterator = paramList.iterator();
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
  
  public RecyclerView getOrganizersList()
  {
    return (RecyclerView)this.organizersList.getValue(this, $$delegatedProperties[1]);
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
    // The toolbar's home button closes the screen through the presenter.
    if (paramMenuItem.getItemId() == android.R.id.home)
    {
      ((FilterOrganizerPresenter)getPresenter()).onHomePressed();
      return true;
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }
  
  public void resetSelection()
  {
    this.organizerAdapter.clearSelection();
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
        // Tapping "all" clears the stored filter; it does not toggle the checkbox.
        FilterOrganizerView.this.getPresenter().onAllOrganizersClicked();
      }
    });
    getOrganizersList().setAdapter(this.organizerAdapter);
    final class OnOrganizerClick extends Lambda implements Function1
    {
      OnOrganizerClick()
      {
        super(1);
      }
      
      public final void onItemClicked(OrganizerListItem position)
      {
        Intrinsics.checkNotNullParameter(position, "position");
        FilterOrganizerView.this.getPresenter().onOrganizerClicked(position);
      }
      
      @Override
      public Object invoke(Object item)
      {
        onItemClicked((OrganizerListItem)item);
        return Unit.INSTANCE;
      }
    }
    // Clicking a row saves its organizer as the filter; the screen closes once the save succeeds.
    this.organizerAdapter.setItemClickListener(new OnOrganizerClick());
  }
  
  public void showOrganizers(List<OrganizerListItem> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "organizers");
    this.organizerAdapter.setItems(paramList);
    // The checkbox follows the items: it is checked only when none of them is selected.
    setAllTypesChecked(allSelected(paramList));
  }
  
  public void showSelectedOrganizer(Organizer paramOrganizer)
  {
    Intrinsics.checkNotNullParameter(paramOrganizer, "selectedOrganizer");
    // Unchecking first keeps "all" and a single organizer exclusive. The selection goes by the
    // name resource, the same value OrganizerListItem holds.
    setAllTypesChecked(false);
    this.organizerAdapter.selectValue(paramOrganizer.getNameResId());
  }
  
  @Override
  public void displayError(String paramString, int paramInt, Function1<? super View, Unit> paramFunction1)
  {
    Intrinsics.checkNotNullParameter(paramString, "message");
    // The message, the int and the action are all ignored; the same fixed error dialog is shown
    // every time.
    this.dialogCreator.showDismissibleDialog(R.string.details_error_title, R.string.details_error_message);
  }
}
