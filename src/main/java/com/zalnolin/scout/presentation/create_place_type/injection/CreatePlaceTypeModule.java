/*
 * Declares how each object of the place-type screen is built from its inputs: the view from a
 * dialog helper and an adapter, the error handler from the view and app services, the model from
 * two draft use cases, and the presenter from all of them. The factory classes in this package
 * call these methods and return their results. Methods that need the screen use the activity
 * stored at construction.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeActivity;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypePresenter;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class CreatePlaceTypeModule {
   /**
    * Shared by the dialog helper and the navigator, so both act on the same activity.
    */
   private CreatePlaceTypeActivity activity;

   public CreatePlaceTypeModule(CreatePlaceTypeActivity activity) {
      this.activity = activity;
   }

   /**
    * Every call returns a new helper; nothing is cached here.
    */
   DialogAndSnackbarHelper provideDialogCreator() {
      return new DialogAndSnackbarHelper(this.activity);
   }

   ErrorHandler provideErrorHandler(CreatePlaceTypeView view, AlbumRepository dataSource, ScoutNavigator navigation, DeleteAccountUseCase analytics) {
      return new ErrorHandler(view, dataSource, navigation, analytics);
   }

   /**
    * Each call returns a new, empty adapter; the view receives it through provideView.
    */
   public SingleSelectAdapter<Integer, PlaceTypeItem> provideAdapter() {
      return new SingleSelectAdapter<>();
   }

   CreatePlaceTypeView provideView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<Integer, PlaceTypeItem> selectEventTypeAdapter) {
      return new CreatePlaceTypeView(dialogCreator, selectEventTypeAdapter);
   }

   CreatePlaceTypePresenter providePresenter(ErrorHandler errorHandler, ScoutNavigator navigation, CreatePlaceTypeModel model, CreatePlaceTypeView view) {
      return new CreatePlaceTypePresenter(errorHandler, navigation, model, view);
   }

   ScoutNavigator provideNavigation() {
      // Each call wraps the stored activity in a new ActivityNavigator.
      return new ActivityNavigator(this.activity);
   }

   public CreatePlaceTypeModel provideModel(GetDraftUseCase getAvailableDraftUseCase, UpdateDraftUseCase updateDraftUseCase) {
      return new CreatePlaceTypeModel(getAvailableDraftUseCase, updateDraftUseCase);
   }
}
