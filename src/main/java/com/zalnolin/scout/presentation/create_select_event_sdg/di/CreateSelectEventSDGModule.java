/*
 * Creates the SDG selection screen's objects from the activity it keeps, taking every other input
 * as a method parameter. The factories in this package call these methods, and the component wires
 * them so that one method's output feeds others; for example, the view reaches both the error
 * handler and the presenter, and the navigator reaches both as well.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AlbumRepository;
import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.domain.usecase.feed.SetSdg;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_event_sdg.CreateSelectEventSDGActivity;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgModel;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgPresenter;
import com.zalnolin.scout.presentation.create_select_event_sdg.SelectEventSdgView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateSelectEventSDGModule {

  private CreateSelectEventSDGActivity activity;

  public CreateSelectEventSDGModule(CreateSelectEventSDGActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new ActivityNavigator on every call; sharing one navigator depends on the component
   * caching RouterFactory.
   */
  ScoutNavigator provideRouter() {
    return new ActivityNavigator(activity);
  }

  public ErrorHandler provideErrorHandler(SelectEventSdgView view, AlbumRepository logger,
      ScoutNavigator navigation, DeleteAccountUseCase signOutUserUseCase) {
    return new ErrorHandler(view, logger, navigation, signOutUserUseCase);
  }

  /**
   * The activity itself serves as the Context, so anything holding this value holds the activity.
   */
  Context provideContext() {
    return activity;
  }

  public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
    // The left inset comes from checkbox_list_divider_margin and the right inset is zero, so
    // dividers are indented on one side only; colour and thickness come from resources below.
    builder.margin(context.getResources().getDimensionPixelSize(R.dimen.checkbox_list_divider_margin), 0);
    builder.colorResId(R.color.scout_gray_lighter);
    builder.sizeResId(R.dimen.vertical_list_divider_height);
    return builder.build();
  }

  /**
   * Returns a new empty list on each call; the component caches it, so the view receives a single
   * instance.
   */
  public CheckableList<SDGCheckableItem> provideAdapter() {
    return new CheckableList<>();
  }

  SelectEventSdgView provideView(CheckableList<SDGCheckableItem> adapter, RecyclerView.ItemDecoration itemDecoration) {
    return new SelectEventSdgView(adapter, itemDecoration);
  }

  public SelectEventSdgModel provideModel(
      GetSdgCheckableItemsUseCase getSdgCheckableItemsUseCase, SetSdg setSdg) {
    return new SelectEventSdgModel(getSdgCheckableItemsUseCase, setSdg);
  }

  public SelectEventSdgPresenter providePresenter(SelectEventSdgModel model,
      ScoutNavigator navigation, ErrorHandler errorHandler, SelectEventSdgView view) {
    return new SelectEventSdgPresenter(model, navigation, errorHandler, view);
  }
}
