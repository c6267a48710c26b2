/*
 * Dagger module that creates the objects of the audience screen from the one activity it holds.
 * The view comes from a checkable list and a divider, and the error handler is built around that
 * view. The navigator and context come from the activity, and the model and presenter from the
 * draft and audience use cases. Each provider method makes a new object per call.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivity;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudiencePresenter;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import org.scout.android.R;

public class CreateSelectAudienceModule {
   private CreateSelectAudienceActivity activity;

   public CreateSelectAudienceModule(CreateSelectAudienceActivity activity) {
      this.activity = activity;
   }

   /**
    * Takes the raw CheckableList type the adapter provider yields and passes it to the view's
    * generic constructor.
    */
   CreateSelectAudienceView provideView(CheckableList multiSelectAdapter, RecyclerView.ItemDecoration itemDecoration) {
      CreateSelectAudienceView view = new CreateSelectAudienceView(multiSelectAdapter, itemDecoration);
      return view;
   }

   /**
    * Wraps the screen view together with the repository, navigator and DeleteAccountUseCase in one
    * new ErrorHandler.
    */
   public ErrorHandler provideErrorHandler(CreateSelectAudienceView view, AlbumRepository app, ScoutNavigator navigation, DeleteAccountUseCase data) {
      return new ErrorHandler(view, app, navigation, data);
   }

   public RecyclerView.ItemDecoration provideItemDecoration(Context context) {
      // Horizontal dividers between rows: a left inset from checkbox_list_divider_margin in pixels
      // and no right inset, with the listed color and height resources.
      com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder builder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context);
      builder.margin(context.getResources().getDimensionPixelSize(R.dimen.checkbox_list_divider_margin), 0);
      builder.colorResId(R.color.scout_gray_lighter);
      builder.sizeResId(R.dimen.vertical_list_divider_height);
      return builder.build();
   }

   /**
    * Each call wraps the same activity in a new ActivityNavigator.
    */
   ScoutNavigator provideNavigation() {
      return new ActivityNavigator(this.activity);
   }

   public CheckableList provideMultiSelectAdapter() {
      return new CheckableList<>();
   }

   public CreateSelectAudienceModel provideModel(UpdateDraftUseCase updateDraftUseCase, GetDraftUseCase getAvailableDraftUseCase, GetAudiencesUseCase getAudienceUseCase) {
      CreateSelectAudienceModel model = new CreateSelectAudienceModel(updateDraftUseCase, getAvailableDraftUseCase, getAudienceUseCase);
      return model;
   }

   CreateSelectAudiencePresenter providePresenter(CreateSelectAudienceModel model, ScoutNavigator navigation, ErrorHandler errorHandler, CreateSelectAudienceView view) {
      CreateSelectAudiencePresenter presenter = new CreateSelectAudiencePresenter(model, navigation, errorHandler, view);
      return presenter;
   }

   /**
    * Returns the activity itself as the context, so resources resolved from it, such as the
    * divider dimensions, are the screen's own.
    */
   Context provideContext() {
      return this.activity;
   }
}
