/*
 * Holds the recipe for each object of the donation updates screen. Each method builds a new
 * instance, either from the activity or from the arguments it receives. The component's factories
 * call these methods and memoize the results, so whether objects are shared is decided there, not
 * here. Methods that need other objects take them as parameters, which lets the component resolve
 * the graph from the bottom up, from the model and list view to the presenter.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivity;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesAdapter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesModel;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesPresenter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.donation.GetProjectUpdatesUseCase;

import org.scout.android.R;

public class DonationUpdatesModule {

  /**
   * The activity serves as the Context and is also passed to the dialog helper and the navigator.
   */
  private DonationUpdatesActivity activity;

  public DonationUpdatesModule(DonationUpdatesActivity activity) {
    this.activity = activity;
  }

  Context provideContext() {
    return activity;
  }

  DialogAndSnackbarHelper provideAdapter() {
    return new DialogAndSnackbarHelper(activity);
  }

  public DonationUpdatesModel provideRepository(GetProjectUpdatesUseCase loader) {
    return new DonationUpdatesModel(loader);
  }

  UpdateParcelPacker provideUpdatesDetailsPresenter() {
    return new UpdateParcelPacker();
  }

  DonationUpdatesView provideListPresenter(DonationUpdatesAdapter model,
                                           RecyclerView.ItemDecoration itemDecoration,
                                           DialogAndSnackbarHelper adapter) {
    return new DonationUpdatesView(model, itemDecoration, adapter);
  }

  /**
   * The error handler receives the same list view instance that the presenter gets later, because
   * the component passes one memoized provider to both.
   */
  ErrorHandler provideController(DonationUpdatesView listPresenter,
                                 AlbumRepository config,
                                 ScoutNavigator presenter,
                                 DeleteAccountUseCase settings) {
    return new ErrorHandler(listPresenter, config, presenter, settings);
  }

  public DonationUpdatesAdapter provideModel() {
    return new DonationUpdatesAdapter();
  }

  ScoutNavigator providePresenter() {
    return new ActivityNavigator(activity);
  }

  /**
   * Needs every other object of the screen, so the component resolves it last.
   */
  public DonationUpdatesPresenter provideUpdatesView(DonationUpdatesModel repository,
                                                     UpdateParcelPacker updatesDetailsPresenter,
                                                     ScoutNavigator presenter,
                                                     ErrorHandler controller,
                                                     DonationUpdatesView listPresenter) {
    return new DonationUpdatesPresenter(repository, updatesDetailsPresenter, presenter, controller, listPresenter);
  }

  /**
   * Builds a horizontal divider with the flexible divider library. The dimension sets the left
   * margin and the right margin is zero. The color and thickness come from resources resolved
   * through the given context.
   */
  public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
    builder.margin(context.getResources().getDimensionPixelSize(R.dimen.activity_medium_horizontal_margin), 0);
    builder.colorResId(R.color.scout_gray_lighter);
    builder.sizeResId(R.dimen.vertical_list_divider_height);
    return builder.build();
  }
}
