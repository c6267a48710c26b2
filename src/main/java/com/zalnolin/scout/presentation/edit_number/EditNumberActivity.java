/*
 * Hosts the number-editing screen: the nested factory builds the launching Intent with a title
 * resource, a starting value and a maximum, under the same keys EditNumberPresenter reads in
 * onCreate. The presenter and view fields start empty and are filled by the injector when
 * initialize runs, so initialize has to run before either getter, or the getter throws an
 * uninitialized-property exception.
 */
package com.zalnolin.scout.presentation.edit_number;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.edit_number.di.EditNumberInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditNumberActivity extends BaseActivity<EditNumberPresenter, EditNumberView> {
   /**
    * Built with this activity, so the injector has a target ready when initialize is called.
    */
   private final EditNumberInjector injector = new EditNumberInjector(this);
   public EditNumberPresenter editNumberPresenter;
   public EditNumberView editNumberView;
   public static final EditNumberActivity.Companion Companion = new EditNumberActivity.Companion((DefaultConstructorMarker)null);

   @Override
   public void initialize() {
      this.injector.inject(this);
   }

   @Override
   public EditNumberView getView() {
      EditNumberView view = this.editNumberView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editNumberView");
      }

      return view;
   }

   @Override
   public EditNumberPresenter getPresenter() {
      EditNumberPresenter presenter = this.editNumberPresenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editNumberPresenter");
      }

      return presenter;
   }

   public static final class Companion {
      /**
       * The three keys must stay identical to TITLE_KEY, NUMBER_KEY and MAX_NUMBER_KEY in
       * EditNumberPresenter, or onCreate finds no title and throws.
       */
      public final Intent createIntent(Context context, int title, int value, int max) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = (new Intent(context, (Class)EditNumberActivity.class)).putExtra("titleKey", title).putExtra("valueKey", value).putExtra("maxValueKey", max);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, EditNumb…AX_NUMBER_KEY, maxNumber)");
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
