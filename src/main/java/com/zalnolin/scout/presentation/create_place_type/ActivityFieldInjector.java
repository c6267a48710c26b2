/*
 * Assigns an already built presenter or view straight into the public fields of a
 * CreatePlaceTypeActivity, replacing any earlier value.
 */
package com.zalnolin.scout.presentation.create_place_type;

public final class ActivityFieldInjector {
   public static final void injectPresenter(CreatePlaceTypeActivity activity, CreatePlaceTypePresenter presenter) {
      activity.presenter = presenter;
   }

   public static final void injectView(CreatePlaceTypeActivity activity, CreatePlaceTypeView view) {
      activity.view = view;
   }
}
