/*
 * Connects a ScoutingAroundMeActivity to the screen's component: the constructor ties the module
 * to the given activity, and inject adds the application component, builds and injects.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

public class ScoutingAroundMeInjector {
    private final DaggerScoutingAroundMeComponent.Builder componentBuilder;

    public interface Injector {
        void inject(ScoutingAroundMeActivity activity);
    }

    public ScoutingAroundMeInjector(ScoutingAroundMeActivity activity) {
        componentBuilder = DaggerScoutingAroundMeComponent.builder()
                .setModule(new ScoutingAroundMeModule(activity));
    }

    public void inject(ScoutingAroundMeActivity activity) {
        // Each call builds a fresh component, so cached instances are not shared between calls,
        // and the module still wraps the constructor's activity even if another activity is passed
        // here.
        componentBuilder.setApplicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
