/*
 * Writes a presenter or view straight into the activity's public fields; neither method checks for
 * null, so a null argument leaves the matching getter throwing later.
 */
package com.zalnolin.scout.presentation.create_select_audience;

public final class CreateSelectAudienceActivityInjector {
   public static void injectPresenter(CreateSelectAudienceActivity activity, CreateSelectAudiencePresenter presenter) {
      activity.presenter = presenter;
   }

   public static void injectView(CreateSelectAudienceActivity activity, CreateSelectAudienceView view) {
      activity.view = view;
   }
}
