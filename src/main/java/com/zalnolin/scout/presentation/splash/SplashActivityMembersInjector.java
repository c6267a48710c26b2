/*
 * Static setters the component calls to place the presenter and the view into a splash activity's
 * public fields.
 */
package com.zalnolin.scout.presentation.splash;

public final class SplashActivityMembersInjector {

  public static void setPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setView(SplashActivity instance, SplashView view) {
    instance.view = view;
  }
}
