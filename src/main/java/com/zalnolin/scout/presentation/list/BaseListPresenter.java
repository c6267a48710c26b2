/*
 * Shared presenter for list screens: it loads the list from a ListModel on creation and after
 * every successful add or remove, and pushes the result to the view through showElements. New
 * entries arrive as a result from another screen (request code 17) carrying a link, and removals
 * come from a menu item whose intent holds the URL. Every subscription is registered with the
 * presenter so it is disposed along with it. A failed load, add or remove leaves the displayed
 * list unchanged. Back press finishes the screen with an OK result.
 */
package com.zalnolin.scout.presentation.list;

import com.zalnolin.scout.domain.model.create.ListElement;
import com.zalnolin.scout.presentation.base.DisposablesKt;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public abstract class BaseListPresenter<PresentedViewType extends com.zalnolin.scout.presentation.list.AbstractListView<?>> extends com.zalnolin.scout.presentation.base.DisposingPresenter<PresentedViewType> implements com.zalnolin.scout.presentation.list.ListPresenter {
  private final com.zalnolin.scout.presentation.list.ListModel model;

  private final com.zalnolin.scout.presentation.navigation.ScoutNavigator navigation;

  public BaseListPresenter(@org.jetbrains.annotations.NotNull()
  com.zalnolin.scout.presentation.list.ListModel model,
      @org.jetbrains.annotations.NotNull()
      com.zalnolin.scout.presentation.navigation.ScoutNavigator navigation,
      @org.jetbrains.annotations.NotNull()
      PresentedViewType view) {
    super(view);
    this.model = model;
    this.navigation = navigation;
  }

  /**
   * Subclasses may override this to return their own model, and every model call in this class
   * goes through this getter.
   */
  public com.zalnolin.scout.presentation.list.ListModel getModel() {
    return this.model;
  }

  @java.lang.Override()
  public void onCreate(@org.jetbrains.annotations.NotNull()
  android.os.Bundle intentBundle, @org.jetbrains.annotations.NotNull()
  android.os.Bundle savedInstanceState, @org.jetbrains.annotations.Nullable()
  android.net.Uri uri) {
    // Both bundles are required to be non-null; a null one throws before any loading starts.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    reloadList();
  }

  @java.lang.Override()
  public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
  android.content.Intent data) {
    // Only an OK result for request 17 that carries data is handled. Cancelled results, other
    // request codes and a missing link extra are ignored.
    if (resultCode == android.app.Activity.RESULT_OK && requestCode == 17 && data != null) {
      java.lang.String userProvidedLink = data.getStringExtra("userProvidedLink");
      if (userProvidedLink != null) {
        // Mask 2 marks the list argument as omitted, so addElement receives the link and an empty
        // string. On completion the list is reloaded to show the new entry.
        io.reactivex.disposables.Disposable disposable = com.zalnolin.scout.presentation.list.ListModel.DefaultImpls.addElement$default(getModel(), userProvidedLink, null, 2, null).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
              reloadList();
            }
        }, new io.reactivex.functions.Consumer<java.lang.Throwable>() {
            @Override
            public final void accept(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable it) {
              // errors are ignored
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "model.addElement(this)\n \u2026                        )");
        DisposablesKt.register(disposable, this);
      }
    }
  }

  @java.lang.Override()
  public boolean onBackPressed() {
    // Back always finishes with an OK result and reports the press as consumed, so no default back
    // handling runs.
    navigation.finishOk();
    return true;
  }

  @java.lang.Override()
  public boolean onOptionsItemSelected(@org.jetbrains.annotations.Nullable()
  android.view.MenuItem item) {
    // Only the removeLink item is handled. The URL comes from an extra on the item's intent, and
    // if that extra is missing the null check below throws.
    if (item != null && item.getItemId() == R.id.removeLink) {
      com.zalnolin.scout.presentation.list.ListModel listModel = getModel();
      java.lang.String urlToRemove = item.getIntent().getStringExtra("urlToRemove");
      Intrinsics.checkNotNullExpressionValue(urlToRemove, "item.intent.getStringExtra(URL_TO_REMOVE_KEY)");
      io.reactivex.disposables.Disposable disposable = listModel.removeElement(urlToRemove).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
              reloadList();
            }
          }, new io.reactivex.functions.Consumer<java.lang.Throwable>() {
            @Override
            public final void accept(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable it) {
              // errors are ignored
            }
          });
      Intrinsics.checkNotNullExpressionValue(disposable, "model.remove(item.intent\u2026/ }\n                    )");
      DisposablesKt.register(disposable, this);
    }
    // Returns false even after starting a removal, so the selection is not reported as consumed.
    return false;
  }

  /**
   * Each call starts a new subscription, so several reloads can be in flight at once and the view
   * shows whichever list arrives last.
   */
  public void reloadList() {
    io.reactivex.disposables.Disposable disposable = getModel().getList().subscribe(new io.reactivex.functions.Consumer<java.util.List<ListElement>>() {
            @Override
            public final void accept(java.util.List<ListElement> elementList) {
              com.zalnolin.scout.presentation.list.AbstractListView<?> presentedView = ((com.zalnolin.scout.presentation.list.AbstractListView<?>) (getPresentedView()));
              Intrinsics.checkNotNullExpressionValue(elementList, "elementList");
              presentedView.showElements(elementList);
            }
          }, new io.reactivex.functions.Consumer<java.lang.Throwable>() {
            @Override
            public final void accept(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable it) {
              // errors are ignored
            }
          });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getList()\n        \u2026OP */ }\n                )");
    DisposablesKt.register(disposable, this);
  }
}
