/*
 * Splash screen activity that receives its presenter and view from the dependency graph when
 * initialize runs, then hands them back to the base activity on request.
 */
package com.zalnolin.scout.presentation.splash;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.splash.di.SplashInjector;

public final class SplashActivity extends BaseActivity<SplashPresenter, SplashView> {

    /**
     * Public so the members injector can assign it; both fields stay null until initialize has
     * run.
     */
    public SplashPresenter presenter;
    public SplashView view;

    private final SplashInjector injector = new SplashInjector(this);

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public SplashView getView() {
        return view;
    }

    @Override
    public SplashPresenter getPresenter() {
        return presenter;
    }
}
