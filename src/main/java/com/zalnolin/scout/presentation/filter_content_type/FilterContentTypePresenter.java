/*
 * Drives the content type filter. onCreate reads the filtered screen id from the intent, adds one
 * row per type of that screen, and then loads the stored selection into the view. Each row tap
 * rebuilds the checked list from the view and saves it, reloading from the store if the save
 * fails. The all-types action saves an empty list and closes the screen on success. Subscriptions
 * are registered with the presenter, and every path reads the screen through
 * requireFilteredScreen, so onCreate must run first.
 */
package com.zalnolin.scout.presentation.filter_content_type;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the content types of one screen and saves the checked ones on every tap. With no type
 * checked the filter is cleared, which the view shows as "all types".
 */
public class FilterContentTypePresenter
  extends DisposingPresenter<FilterContentTypeView>
{
  /**
   * Set only in onCreate; every other method reads it through requireFilteredScreen.
   */
  private FilteredScreen filteredScreen;
  private final FilterContentTypeModel model;
  private final ScoutNavigator navigation;
  
  public FilterContentTypePresenter(FilterContentTypeModel paramModel, ScoutNavigator paramScoutNavigator, FilterContentTypeView paramView)
  {
    super(paramView);
    Intrinsics.checkNotNullParameter(paramModel, "model");
    Intrinsics.checkNotNullParameter(paramScoutNavigator, "navigation");
    Intrinsics.checkNotNullParameter(paramView, "view");
    this.model = paramModel;
    this.navigation = paramScoutNavigator;
  }
  
  private final FilteredScreen requireFilteredScreen()
  {
    FilteredScreen localFilteredScreen = this.filteredScreen;
    if (localFilteredScreen == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
    }
    return localFilteredScreen;
  }
  
  /**
   * Maps the type names the view reports back to the screen's types, in the screen's order.
   */
  private final List<ScoutFeedItemType> getCheckedContentTypes()
  {
    // Names come from the view's selected rows. Types are taken from the screen, so the result
    // follows the screen's order and leaves out names the screen lacks. For screen types A, B, C
    // and selected names C, A, the result is A, C.
    List<String> localNames = getPresentedView().getSelectedContentTypes();
    ArrayList<ScoutFeedItemType> localTypes = new ArrayList<>();
    for (ScoutFeedItemType localType : requireFilteredScreen().getContentTypes()) {
      if (localNames.contains(localType.getTypeName())) {
        localTypes.add(localType);
      }
    }
    return localTypes;
  }
  
  private final void loadSelectedContentTypes()
  {
    Disposable localDisposable = this.model.getSelectedContentTypes(requireFilteredScreen()).subscribe(new Consumer<List<? extends ScoutFeedItemType>>()
    {
      @Override
      public final void accept(List<? extends ScoutFeedItemType> types)
      {
        FilterContentTypeView localView = FilterContentTypePresenter.this.getPresentedView();
        // With nothing stored the store answers with all of the screen's types; that is "all
        // types", not every single type checked.
        if (types.containsAll(FilterContentTypePresenter.this.requireFilteredScreen().getContentTypes()))
        {
          localView.setAllTypesSelected(true);
          return;
        }
        // Otherwise only the stored types are marked; setSelectedContentTypes adds to any marks
        // already present and then sets the all-types row from the result.
        ArrayList<String> localNames = new ArrayList<>();
        for (ScoutFeedItemType localType : types) {
          localNames.add(localType.getTypeName());
        }
        localView.setSelectedContentTypes(localNames);
      }
    }, new Consumer<Throwable>()
    {
      // A failed load leaves the view as it is.
      @Override
      public final void accept(Throwable error) {}
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.getSelectedContentTypes(filteredScreen)…");
    // Registering hands the subscription to the presenter so that it is disposed along with the
    // presenter.
    DisposablesKt.register(localDisposable, this);
  }
  
  @Override
  public void onCreate(Bundle paramBundle1, Bundle paramBundle2, Uri paramUri)
  {
    Intrinsics.checkNotNullParameter(paramBundle1, "intentBundle");
    Intrinsics.checkNotNullParameter(paramBundle2, "savedInstanceState");
    // A missing extra reads as -1, which is passed to fromId as it is.
    this.filteredScreen = FilteredScreen.Companion.fromId(paramBundle1.getInt("filtered_screen_id", -1));
    // The rows must exist before the load, because setSelectedContentTypes only marks rows that
    // are already shown.
    getPresentedView().showContentTypes(requireFilteredScreen().getContentTypes());
    loadSelectedContentTypes();
  }
  
  public void onItemClicked()
  {
    List<ScoutFeedItemType> localTypes = getCheckedContentTypes();
    // An empty selection marks all types and is saved as an empty list, which clears the filter.
    getPresentedView().setAllTypesSelected(localTypes.isEmpty());
    Disposable localDisposable = this.model.saveContentTypes(requireFilteredScreen(), localTypes).subscribe(new Consumer<Unit>()
    {
      // Nothing to do on success, since the view already shows the state that was saved.
      @Override
      public final void accept(Unit unit) {}
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        // On failure the marks are wiped and reloaded from the store; setSelectedContentTypes
        // alone only adds marks, so it could not undo the failed change.
        FilterContentTypePresenter.this.getPresentedView().clearSelection();
        FilterContentTypePresenter.this.loadSelectedContentTypes();
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.saveContentTypes(f…");
    DisposablesKt.register(localDisposable, this);
  }
  
  /**
   * "All types" clears the filter and closes the screen once the empty selection is saved.
   */
  public void onDoneClicked()
  {
    FilterContentTypeView localView = getPresentedView();
    // The rows are cleared and all types marked before the save, so the view shows the new state
    // at once.
    localView.clearSelection();
    localView.setAllTypesSelected(true);
    Disposable localDisposable = this.model.saveContentTypes(requireFilteredScreen(), Collections.<ScoutFeedItemType>emptyList()).subscribe(new Consumer<Unit>()
    {
      @Override
      public final void accept(Unit unit)
      {
        FilterContentTypePresenter.this.navigation.finish();
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        // If the save fails the screen stays open and the stored selection is marked again; the
        // rows were already cleared, so only what the store holds reappears.
        FilterContentTypePresenter.this.loadSelectedContentTypes();
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.saveContentTypes(f…");
    DisposablesKt.register(localDisposable, this);
  }
  
  public void onCloseClicked()
  {
    // Closes without saving; selections already saved by row taps remain.
    this.navigation.finish();
  }
}
