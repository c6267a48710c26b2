/*
 * Keeps a JoinComponent builder made with the activity's module; inject adds the application
 * component, builds a component and fills the activity's fields.
 */
package com.zalnolin.scout.presentation.join.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.join.JoinActivity;

public class JoinInjector {

    private final JoinComponent.Builder component;

    public JoinInjector(JoinActivity activity) {
        this.component = JoinComponent.builder().setModule(new JoinModule(activity));
    }

    public void inject(JoinActivity activity) {
        // Each call builds a new component from the same builder, so a second inject gives the
        // activity a new presenter and view.
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
