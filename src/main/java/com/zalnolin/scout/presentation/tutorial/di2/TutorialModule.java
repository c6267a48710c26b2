/*
 * Creates the tutorial page's view, model, navigator and presenter for the component's factories,
 * keeping the fragment it was built with for navigation. Each method returns a new object on every
 * call. The DoubleCheck wrappers in DaggerTutorialComponent limit that to one object per
 * component, so the presenter receives the same view the fragment gets.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageFragment;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageModel;
import com.zalnolin.scout.presentation.tutorial2.TutorialPagePresenter;
import com.zalnolin.scout.presentation.tutorial2.TutorialPageView;
import app.usecase.country.DefaultCountryUseCase;

public class TutorialModule {

    private TutorialPageFragment fragment;

    public TutorialModule(TutorialPageFragment fragment) {
        this.fragment = fragment;
    }

    public TutorialPageView provideView() {
        return new TutorialPageView();
    }

    TutorialPageModel provideModel(DefaultCountryUseCase countryUseCase){
        return new TutorialPageModel(countryUseCase);
    }

    /**
     * Reads fragment.getActivity at call time, not at construction. The first navigator request
     * must therefore come after the fragment is attached to an activity.
     */
    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(fragment.getActivity(), fragment);
    }

    public TutorialPagePresenter providePresenter(TutorialPageView view, TutorialPageModel model,
                                                  ScoutNavigator navigation,
                                                  CountryFoundReceiver countryFoundBroadcastReceiver) {
        return new TutorialPagePresenter(view, model, navigation, countryFoundBroadcastReceiver);
    }
}
