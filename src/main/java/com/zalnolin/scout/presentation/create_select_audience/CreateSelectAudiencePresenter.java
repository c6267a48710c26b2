/*
 * Reacts to taps on audience items by writing the item's state to the draft. The base
 * MultiSelectPresenter receives the model, navigator, error handler and view. This class keeps its
 * own typed reference to the model so it can call updateAudience. Each tap starts an independent
 * subscription whose completion and errors are both handled by empty callbacks.
 */
package com.zalnolin.scout.presentation.create_select_audience;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.checkable.AudienceCheckableItem;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public class CreateSelectAudiencePresenter extends MultiSelectPresenter<CreateSelectAudienceView, AudienceCheckableItem> {
   /**
    * Same object passed to the base class, held as the concrete type so updateAudience can be
    * called without a cast.
    */
   private final CreateSelectAudienceModel audienceModel;

   public CreateSelectAudiencePresenter(CreateSelectAudienceModel model, ScoutNavigator navigation, ErrorHandler errorHandler, CreateSelectAudienceView view) {
      super(model, navigation, errorHandler, view);
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(navigation, "navigation");
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      Intrinsics.checkNotNullParameter(view, "view");
      this.audienceModel = model;
   }

   @Override
   public void onItemClick(AudienceCheckableItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Sends the item's checked flag as given; each tap subscribes separately, and nothing here
      // orders one update after another.
      Disposable disposable = this.audienceModel.updateAudience(item.getAudience(), item.getChecked()).subscribe(CreateSelectAudiencePresenter.NoOpAction.INSTANCE, CreateSelectAudiencePresenter.IgnoreErrorConsumer.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(disposable, "model.updateAudience(ite…OP */ }\n                )");
      // Registered with this presenter instead of being dropped.
      DisposablesKt.register(disposable, this);
   }

   /**
    * Completion needs no follow-up, so the list is not reloaded from this callback.
    */
   static final class NoOpAction implements Action {
      public static final CreateSelectAudiencePresenter.NoOpAction INSTANCE = new CreateSelectAudiencePresenter.NoOpAction();

      @Override
      public final void run() {
      }
   }

   // Update failures are deliberately ignored.
   static final class IgnoreErrorConsumer implements Consumer<Throwable> {
      public static final CreateSelectAudiencePresenter.IgnoreErrorConsumer INSTANCE = new CreateSelectAudiencePresenter.IgnoreErrorConsumer();

      @Override
      public final void accept(Throwable it) {
      }
   }
}
