package com.zalnolin.scout.presentation.create_select_audience;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.checkable.AudienceCheckableItem;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import e.b.q.b_2;
import e.b.s.a_2;
import e.b.s.d_2;

import g.y.d.k_2;

/**
 * Handles taps on audience items by writing each change to the draft.
 */
public class CreateSelectAudiencePresenter extends MultiSelectPresenter<CreateSelectAudienceView, AudienceCheckableItem> {
   private final CreateSelectAudienceModel audienceModel;

   public CreateSelectAudiencePresenter(CreateSelectAudienceModel model, ScoutNavigator navigation, ErrorHandler errorHandler, CreateSelectAudienceView view) {
      super(model, navigation, errorHandler, view);
      k_2.e(model, "model");
      k_2.e(navigation, "navigation");
      k_2.e(errorHandler, "errorHandler");
      k_2.e(view, "view");
      this.audienceModel = model;
   }

   @Override
   public void onItemClick(AudienceCheckableItem item) {
      k_2.e(item, "item");
      // The item's checked flag is passed as the selected value, so it must already hold the state
      // the user wants. Neither success nor failure changes the list here.
      b_2 disposable = this.audienceModel.updateAudience(item.getAudience(), item.getChecked()).o(CreateSelectAudiencePresenter.NoOpAction.INSTANCE, CreateSelectAudiencePresenter.IgnoreErrorConsumer.INSTANCE);
      k_2.d(disposable, "model.updateAudience(ite…OP */ }\n                )");
      // Handed to plusAssign with this presenter instead of being dropped.
      DisposablesKt.plusAssign(disposable, this);
   }

   /**
    * A successful update needs no follow-up on this screen.
    */
   static final class NoOpAction implements a_2 {
      public static final CreateSelectAudiencePresenter.NoOpAction INSTANCE = new CreateSelectAudiencePresenter.NoOpAction();

      @Override
      public final void run() {
      }
   }

   // Update failures are deliberately ignored.
   static final class IgnoreErrorConsumer implements d_2<Throwable> {
      public static final CreateSelectAudiencePresenter.IgnoreErrorConsumer INSTANCE = new CreateSelectAudiencePresenter.IgnoreErrorConsumer();

      @Override
      public final void e(Throwable it) {
      }
   }
}
