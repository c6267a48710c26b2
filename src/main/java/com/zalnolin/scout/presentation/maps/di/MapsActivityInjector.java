/*
 * Injects a MapsActivity. The constructor fixes a MapsModule on that activity, and inject() adds
 * the application's ApplicationComponent, builds, and injects.
 */
package com.zalnolin.scout.presentation.maps.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.maps.MapsActivity;

public class MapsActivityInjector {

    private final MapsActivityComponent.Builder componentBuilder;

    public MapsActivityInjector(MapsActivity mapsActivity) {
        this.componentBuilder = MapsActivityComponent.builder()
                .mapsModule(new MapsModule(mapsActivity));
    }

    public void inject(MapsActivity mapsActivity) {
        ApplicationComponent applicationComponent = ApplicationComponentProvider.provideApplicationComponent(mapsActivity.getApplication());
        // Every call builds a new component, so scoped objects are created afresh each time. The
        // module, and the activity it wraps, stays the one given to the constructor.
        componentBuilder.applicationComponent(applicationComponent)
                        .build()
                        .inject(mapsActivity);
    }

    public interface Injector {
        void inject(MapsActivity mapsActivity);
    }
}
