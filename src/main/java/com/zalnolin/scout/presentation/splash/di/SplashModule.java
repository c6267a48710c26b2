/*
 * Builds the splash screen's objects, keeping the given activity and handing it to both the
 * play-services helper and the navigator it creates. Every method returns a new instance per call,
 * so sharing across consumers depends on caching done by the caller.
 */
package com.zalnolin.scout.presentation.splash.di;

import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.splash.SplashActivity;
import com.zalnolin.scout.presentation.splash.SplashModel;
import com.zalnolin.scout.presentation.splash.SplashPresenter;
import com.zalnolin.scout.presentation.splash.SplashView;

import app.cache.CacheCleaner;
import app.usecase.userstatus.UserStatusUseCase;
import app.image.PlayServicesHelper;

public class SplashModule {

    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        super();

        this.activity = activity;
    }

    public PlayServicesHelper providePlayServicesWrapper() {

        return new PlayServicesHelper(activity);
    }

    public SplashModel provideModel(
            CacheCleaner applicationLaunchUseCase,
            UserStatusUseCase userStatusUseCase) {

        return new SplashModel(applicationLaunchUseCase, userStatusUseCase);
    }

    /**
     * Receives the view that the component also injects into the activity when it caches the view;
     * a different view here would split the presenter from the activity.
     */
    public SplashPresenter providePresenter(
                                     SplashModel model,
                                     SplashView view,
                                     ScoutNavigator navigation,
                                     PlayServicesHelper googlePlayServicesWrapper) {

        return new SplashPresenter(model, view, navigation, googlePlayServicesWrapper);
    }

    /**
     * Package-private, like provideNavigation, so only code in this package, such as the
     * providers, can call it.
     */
    SplashView provideView() {
        return new SplashView();
    }

    ScoutNavigator provideNavigation() {
        return new ActivityNavigator(activity);
    }
}
