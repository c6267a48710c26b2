package com.zalnolin.scout.presentation.home;

/**
 * Fills HomeActivity's public fields, which its getters return as they are.
 */
public final class HomeActivityInjector {
    public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(HomeActivity instance, HomeFragment view) {
        instance.homeView = view;
    }
}
