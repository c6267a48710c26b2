/*
 * Screen that lets the user pick a place type. It builds its injection component when the activity
 * object is constructed, fills the presenter and view when initialize runs, and hands both to
 * BaseActivity through the overridden getters. Other screens start it with the Intent from
 * Companion.newIntent.
 */
package com.zalnolin.scout.presentation.create_place_type;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_place_type.injection.CreatePlaceTypeComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePlaceTypeActivity extends BaseActivity<CreatePlaceTypePresenter, CreatePlaceTypeView> {
   public static final CreatePlaceTypeActivity.Companion Companion = new CreatePlaceTypeActivity.Companion((DefaultConstructorMarker)null);
   public CreatePlaceTypePresenter presenter;
   public CreatePlaceTypeView view;
   /**
    * Created with the activity itself, so the module inside can build the navigator and dialog
    * helper bound to this screen.
    */
   private final CreatePlaceTypeComponent component = new CreatePlaceTypeComponent(this);

   @Override
   public CreatePlaceTypeView getView() {
      // Throws an uninitialized-property error instead of returning null if initialize has not yet
      // injected the view; getPresenter below does the same for the presenter.
      CreatePlaceTypeView view = this.view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("createPlaceTypeView");
         throw null;
      }

      return view;
   }

   @Override
   public CreatePlaceTypePresenter getPresenter() {
      CreatePlaceTypePresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("createPlaceTypePresenter");
         throw null;
      }

      return presenter;
   }

   @Override
   public void initialize() {
      this.component.inject(this);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Explicit Intent aimed at this activity with no extras; the context must be non-null or the
       * check above throws.
       */
      public final Intent newIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, CreatePlaceTypeActivity.class);
      }
   }
}
