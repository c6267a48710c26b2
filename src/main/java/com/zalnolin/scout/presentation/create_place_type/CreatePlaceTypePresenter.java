package com.zalnolin.scout.presentation.create_place_type;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import e.b.q.b_2;
import e.b.s.a_2;
import e.b.s.d_2;

import g.y.d.k_2;

/**
 * Single-choice presenter. Picking an item stores its type in the draft and then closes the
 * screen.
 */
public class CreatePlaceTypePresenter extends SingleSelectPresenter<CreatePlaceTypeView, PlaceTypeItem> {
   private final ScoutNavigator navigation;
   private final CreatePlaceTypeModel model;

   public CreatePlaceTypePresenter(ErrorHandler errorHandler, ScoutNavigator navigation, CreatePlaceTypeModel model, CreatePlaceTypeView view) {
      super(errorHandler, model, view);
      k_2.e(errorHandler, "errorHandler");
      k_2.e(navigation, "navigation");
      k_2.e(model, "model");
      k_2.e(view, "view");
      this.navigation = navigation;
      this.model = model;
   }

   // Gives the completion callback access to the navigation.
   public static final ScoutNavigator getNavigation(CreatePlaceTypePresenter presenter) {
      return presenter.navigation;
   }

   @Override
   public void onItemSelected(PlaceTypeItem scoutPlaceListItem) {
      k_2.e(scoutPlaceListItem, "scoutPlaceListItem");
      // finishOk runs only after the draft update completes. On failure the error consumer does
      // nothing, so the screen stays open.
      b_2 disposable = this.model.setScoutPlaceType(scoutPlaceListItem.getType()).o(new a_2() {
         @Override
         public final void run() {
            CreatePlaceTypePresenter.getNavigation(CreatePlaceTypePresenter.this).finishOk();
         }
      }, CreatePlaceTypePresenter.NoOpErrorConsumer.INSTANCE);
      k_2.d(disposable, "model.setScoutPlaceType(…OP */ }\n                )");
      // Every selection registers another subscription, so repeated taps each start their own
      // update.
      DisposablesKt.register(disposable, this);
   }

   /**
    * Shared stateless error consumer for the place type update.
    */
   static final class NoOpErrorConsumer<T> implements d_2<Throwable> {
      public static final CreatePlaceTypePresenter.NoOpErrorConsumer INSTANCE = new CreatePlaceTypePresenter.NoOpErrorConsumer();

      // Errors are ignored.
      @Override
      public final void e(Throwable error) {
      }
   }
}
