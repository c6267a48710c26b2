/*
 * Base presenter for single-select screens. On creation and on every retry it subscribes to the
 * ItemsSource and pushes the loaded list to the presented view, sending failures to the
 * ErrorHandler under this screen's name from getName(). Subclasses still implement onItemSelected
 * from ListActions.
 */
package com.zalnolin.scout.presentation.list2;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SingleSelectPresenter<PresentedViewType extends SingleSelectView<?, ?, ? super ListItemType>, ListItemType extends ListItem<?>>
    extends DisposingPresenter<PresentedViewType>
    implements ListActions<ListItemType> {
  private final ErrorHandler errorHandler;
  private final ItemsSource<ListItemType> model;
  private final PresentedViewType view;

  public SingleSelectPresenter(
      ErrorHandler errorHandler, ItemsSource<ListItemType> model, PresentedViewType view) {
    super(view);
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(view, "view");
    this.errorHandler = errorHandler;
    this.model = model;
    this.view = view;
  }

  private final void loadItems() {
    // No schedulers are applied here, so both callbacks run wherever the Single returned by
    // getItems() emits.
    Disposable disposable = this.model.getItems().subscribe(new Consumer<List<? extends ListItemType>>() {
      @Override
      public final void accept(List<? extends ListItemType> list) {
        // The list goes to getPresentedView(), not to the view field stored by the constructor.
        SingleSelectView selectView = (SingleSelectView) getPresentedView();
        Intrinsics.checkNotNullExpressionValue(list, "types");
        selectView.showItems(list);
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable t) {
        String screenName = getName();
        Intrinsics.checkNotNullExpressionValue(t, "error");
        ErrorHandler.handleError$default(errorHandler, screenName, t, null, 4, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getItems()\n       \u2026rror) }\n                )");
    // The subscription is handed to DisposablesKt.register together with this presenter.
    DisposablesKt.register(disposable, this);
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
    // Both bundles are checked for null, and a null bundle throws before loading starts.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    loadItems();
  }

  public final PresentedViewType getSelectView() {
    return view;
  }

  @Override
  public void onRetry() {
    // Each retry starts a new subscription and registers it the same way; earlier subscriptions
    // are left as they were.
    loadItems();
  }
}
