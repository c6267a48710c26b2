/*
 * Injects a DonateActivity in two steps: the constructor wraps the activity in a
 * DonateActivityModule, and inject adds the ApplicationComponent and builds a component.
 */
package com.zalnolin.scout.presentation.donate.inject;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.donate.DonateActivity;

public class DonateActivityInjector {

    public interface Injector {
        void inject(DonateActivity activity);
    }

    private final DaggerDonateActivityComponent.DonateActivityComponentBuilder injector;

    public DonateActivityInjector(DonateActivity activity) {
        injector = DaggerDonateActivityComponent.builder()
                .donateModule(new DonateActivityModule(activity));
    }

    /**
     * Each call builds a fresh component, so calling it twice creates a second presenter and view.
     */
    public void inject(DonateActivity activity) {
        injector
                .applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
