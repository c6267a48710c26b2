/*
 * Supplies the tutorial screen's objects from a single TutorialActivity. Some methods build
 * directly on the activity, and the rest assemble the model, pager adapter, view and presenter
 * from objects the factories pass in. Every method except provideFragmentManager constructs a new
 * instance per call, so any sharing comes from the component's caching.
 */
package com.zalnolin.scout.presentation.tutorial.di;

import androidx.fragment.app.FragmentManager;
import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import app.image.LocationCountryResolver;
import app.shared.core.platform.permission.PermissionChecker2;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial.TutorialActivity;
import com.zalnolin.scout.presentation.tutorial.TutorialModel;
import com.zalnolin.scout.presentation.tutorial.TutorialPagerAdapter;
import com.zalnolin.scout.presentation.tutorial.TutorialPresenter;
import com.zalnolin.scout.presentation.tutorial.TutorialView;

public class TutorialModule {
  /**
   * Every activity-based provide method reads this field; the constructor sets it once.
   */
  private TutorialActivity activity;

  public TutorialModule(TutorialActivity activity) {
    this.activity = activity;
  }

  FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  ScoutNavigator providePresenter() {
    return new ActivityNavigator(activity);
  }

  PermissionChecker2 provideStorage() {
    return new PermissionChecker2(activity);
  }

  public TutorialModel provideController(SetCountryUseCase controller, GetLocationNameUseCase sharedService) {
    return new TutorialModel(controller, sharedService);
  }

  public TutorialPresenter provideTutorialPresenter(TutorialView router, ScoutNavigator presenter, PermissionChecker2 storage, LocationCountryResolver config, TutorialModel controller) {
    // Parameter order differs from the constructor's: storage and presenter swap places, so the
    // PermissionChecker2 is passed before the ScoutNavigator.
    return new TutorialPresenter(router, storage, presenter, config, controller);
  }

  public TutorialPagerAdapter provideView(FragmentManager fragmentManager) {
    return new TutorialPagerAdapter(fragmentManager);
  }

  TutorialView provideRouter(TutorialPagerAdapter view) {
    return new TutorialView(view);
  }
}
