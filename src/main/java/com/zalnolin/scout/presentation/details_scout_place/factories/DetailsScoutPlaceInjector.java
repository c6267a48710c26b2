/*
 * Connects a details activity to its component in two steps: the constructor pre-fills a builder
 * with both screen modules built from the activity, and inject adds the application component and
 * builds. Each inject call therefore produces a new component with fresh memoized objects.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;

public class DetailsScoutPlaceInjector {

  private final DaggerDetailsScoutPlaceComponent.DetailsScoutPlaceComponentBuilder component;

  /**
   * The application component is not set here; build would fail until inject supplies it.
   */
  public DetailsScoutPlaceInjector(DetailsScoutPlaceActivity detailsScoutPlaceActivity) {
    DaggerDetailsScoutPlaceComponent.DetailsScoutPlaceComponentBuilder builder =
            DaggerDetailsScoutPlaceComponent.builder();
    builder.scoutPlaceModule(new DetailsScoutPlaceModule(detailsScoutPlaceActivity));
    builder.appModule(new DetailsViewModule(detailsScoutPlaceActivity));
    component = builder;
  }

  /**
   * Looks up the application component from the activity's Application, then builds and injects;
   * the stored builder is reused, so the setter replaces any earlier application component.
   */
  public void inject(DetailsScoutPlaceActivity activity) {
    DaggerDetailsScoutPlaceComponent.DetailsScoutPlaceComponentBuilder builder = component;
    builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    builder.build().inject(activity);
  }

  /**
   * The only operation the component exposes is injecting a DetailsScoutPlaceActivity.
   */
  public interface DetailsScoutPlaceComponent {

    void inject(DetailsScoutPlaceActivity detailsScoutPlaceActivity);
  }
}
