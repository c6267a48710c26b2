/*
 * Drives the single-select place-type screen. The base presenter shows the model's items. When the
 * user picks one, this class saves that item's type into the draft and closes the screen. The save
 * runs as a Completable from the model: success tells the navigator to finish with an OK result,
 * while a failure ends the subscription with no further action. Each subscription is registered
 * with this presenter.
 */
package com.zalnolin.scout.presentation.create_place_type;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public class CreatePlaceTypePresenter extends SingleSelectPresenter<CreatePlaceTypeView, PlaceTypeItem> {
   private final ScoutNavigator navigation;
   private final CreatePlaceTypeModel model;

   public CreatePlaceTypePresenter(ErrorHandler errorHandler, ScoutNavigator navigation, CreatePlaceTypeModel model, CreatePlaceTypeView view) {
      // The model is also passed to the base class as its item source, so listing and saving share
      // one instance.
      super(errorHandler, model, view);
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(view, "view");
      this.navigation = navigation;
      this.model = model;
   }

   // Gives the completion callback access to the navigation.
   public static final ScoutNavigator getNavigation(CreatePlaceTypePresenter presenter) {
      return presenter.navigation;
   }

   @Override
   public void onItemSelected(PlaceTypeItem scoutPlaceListItem) {
      Intrinsics.checkNotNullParameter(scoutPlaceListItem, "scoutPlaceListItem");
      // Each selection starts its own update. finishOk runs only after the draft update completes,
      // never on error.
      Disposable disposable = this.model.setScoutPlaceType(scoutPlaceListItem.getType()).subscribe(new Action() {
         @Override
         public final void run() {
            CreatePlaceTypePresenter.getNavigation(CreatePlaceTypePresenter.this).finishOk();
         }
      }, CreatePlaceTypePresenter.NoOpErrorConsumer.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(disposable, "model.setScoutPlaceType(…OP */ }\n                )");
      // Hands the subscription to this presenter's registration instead of discarding the
      // Disposable.
      DisposablesKt.register(disposable, this);
   }

   static final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
      /**
       * Shared stateless instance, reused for every selection.
       */
      public static final CreatePlaceTypePresenter.NoOpErrorConsumer INSTANCE = new CreatePlaceTypePresenter.NoOpErrorConsumer();

      // Errors are ignored.
      @Override
      public final void accept(Throwable error) {
      }
   }
}
