/*
 * Builds the injection graph for CreateFacilityCategorySelectionActivity in two steps. The
 * constructor stores a module that holds the activity, and inject adds the application-level
 * component, then builds and injects.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionActivity;

public class CategorySelectionComponent {
  private final DaggerCategorySelectionComponent.Builder builder;

  public CategorySelectionComponent(CreateFacilityCategorySelectionActivity activity) {
    builder = DaggerCategorySelectionComponent.builder();
    builder.module(new CategorySelectionModule(activity));
  }

  /**
   * Every call builds a new DaggerCategorySelectionComponent, so each cached object in it is fresh
   * per call. The application component is taken from the activity's Application at that moment.
   */
  public void inject(CreateFacilityCategorySelectionActivity activity) {
    builder.applicationComponent(
        ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    builder.build().inject(activity);
  }

  public interface ActivityInjector {
    void inject(CreateFacilityCategorySelectionActivity activity);
  }
}
