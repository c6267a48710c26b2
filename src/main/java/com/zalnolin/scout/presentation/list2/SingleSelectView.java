/*
 * Base screen for choosing one item from a list. It inflates a fixed layout with a toolbar, a
 * title, a RecyclerView, a content animator and a retry button, each looked up lazily through a
 * bound property. setupViews sets the toolbar as the action bar with an up arrow, attaches the
 * adapter, sets the subclass title and routes retry clicks to the presenter. The presenter drives
 * the screen back through showItems, updateItems and displayError, and error code 1000 switches
 * the animator instead of showing a dialog.
 */
package com.zalnolin.scout.presentation.list2;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.List;

import org.scout.android.R;

public abstract class SingleSelectView<T, PresenterType extends ListActions<? super ListItemType>, ListItemType extends ListItem<? extends T>>
    extends BaseView<PresenterType>
    implements ErrorDisplay {
  private final DialogAndSnackbarHelper dialogCreator;
  /**
   * Descriptors for the five bound views, indexed 0 toolbar, 1 title, 2 list, 3 content animator
   * and 4 retry button. Each getter must pass its matching index.
   */
  static final KProperty[] $$delegatedProperties;
  private final int layoutRes = R.layout.activity_single_select;
  private final ReadOnlyProperty toolbarView = bindView(R.id.toolbar);
  private final ReadOnlyProperty titleView = bindView(R.id.title);
  private final ReadOnlyProperty listView = bindView(R.id.singleSelectList);
  private final ReadOnlyProperty contentAnimatorView = bindView(R.id.contentAnimator);
  private final ReadOnlyProperty retryButtonView = bindView(R.id.internetErrorRetry);
  /**
   * Supplied by the subclass constructor. setupList attaches it to the list, and showItems and
   * updateItems feed it data.
   */
  private final SingleSelectAdapter<T, ListItemType> adapter;

  public abstract String getScreenTitle();

  static {
    KProperty[] array = new KProperty[5];
    PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(SingleSelectView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(toolbarProperty);
    array[0] = toolbarProperty;
    PropertyReference1Impl titleProperty = new PropertyReference1Impl(SingleSelectView.class, "title", "getTitle()Landroid/widget/TextView;", 0);
    Reflection.property1(titleProperty);
    array[1] = titleProperty;
    PropertyReference1Impl listProperty = new PropertyReference1Impl(SingleSelectView.class, "list", "getList()Landroidx/recyclerview/widget/RecyclerView;", 0);
    Reflection.property1(listProperty);
    array[2] = listProperty;
    PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(SingleSelectView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
    Reflection.property1(contentAnimatorProperty);
    array[3] = contentAnimatorProperty;
    PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(SingleSelectView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
    Reflection.property1(retryButtonProperty);
    array[4] = retryButtonProperty;
    $$delegatedProperties = array;
  }

  public SingleSelectView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<T, ListItemType> selectEventTypeAdapter) {
    Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
    Intrinsics.checkNotNullParameter(selectEventTypeAdapter, "selectEventTypeAdapter");
    this.dialogCreator = dialogCreator;
    this.adapter = selectEventTypeAdapter;
  }

  public final ViewAnimator getContentAnimator() {
    return (ViewAnimator) this.contentAnimatorView.getValue(this, $$delegatedProperties[3]);
  }

  public final RecyclerView getListView() {
    return (RecyclerView) this.listView.getValue(this, $$delegatedProperties[2]);
  }

  public final TextView getTitleView() {
    return (TextView) this.titleView.getValue(this, $$delegatedProperties[1]);
  }

  public final Toolbar getToolbar() {
    return (Toolbar) this.toolbarView.getValue(this, $$delegatedProperties[0]);
  }

  private final void setupList() {
    // The click listener must reach the adapter before rows are created, because each holder
    // copies the listener at creation time.
    getListView().setAdapter(this.adapter);
    // Forwards item clicks from the adapter to the presenter.
    final class ItemSelectedListener extends Lambda implements Function1 {
      ItemSelectedListener() {
        super(1);
      }

      public final void invokeTyped(ListItemType position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Looks up the presenter at click time, so it uses whatever getPresenter() returns at that
        // moment.
        getPresenter().onItemSelected(position);
      }

      @Override
      public Object invoke(Object obj) {
        invokeTyped((ListItemType) obj);
        return Unit.INSTANCE;
      }
    }
    this.adapter.setItemClickListener(new ItemSelectedListener());
  }

  @Override
  public void displayError(String message, int errorCode, Function1<? super View, Unit> action) {
    Intrinsics.checkNotNullParameter(message, "message");
    // Code 1000 switches the content animator to child 4 instead of opening a dialog; every other
    // code goes to dialogCreator.showSpecificError.
    if (errorCode == 1000) {
      getContentAnimator().setDisplayedChild(4);
    } else {
      this.dialogCreator.showSpecificError(errorCode);
    }
  }

  @Override
  public int getLayoutId() {
    return this.layoutRes;
  }

  @Override
  public void setupViews() {
    setSupportActionBar(getToolbar());
    // The support action bar may be null, in which case the up arrow is skipped.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    setupList();
    // getScreenTitle() is abstract, so the subclass supplies the initial title; setTitle can
    // replace it later.
    getTitleView().setText(getScreenTitle());
    getRetryButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Retry clicks reach the presenter's onRetry, which in SingleSelectPresenter reloads the
        // items.
        getPresenter().onRetry();
      }
    });
  }

  public void setTitle(String newTitle) {
    Intrinsics.checkNotNullParameter(newTitle, "newTitle");
    getTitleView().setText(newTitle);
  }

  public void setTitleVisible(boolean newValue) {
    // Toggles the title view's visibility through the shared setVisible extension.
    ViewExtensionsKt.setVisible(getTitleView(), newValue);
  }

  public void showItems(List<? extends ListItemType> types) {
    Intrinsics.checkNotNullParameter(types, "types");
    this.adapter.setItems(types);
    // Replaces the adapter's list and switches the animator to child 1, so a successful reload
    // after code 1000 moves away from child 4.
    getContentAnimator().setDisplayedChild(1);
  }

  public void updateItems(List<? extends ListItemType> types) {
    Intrinsics.checkNotNullParameter(types, "types");
    // Appends through the adapter only; the animator's displayed child is left as it is.
    this.adapter.appendItems(types);
  }

  public final View getRetryButton() {
    return (View) this.retryButtonView.getValue(this, $$delegatedProperties[4]);
  }
}
