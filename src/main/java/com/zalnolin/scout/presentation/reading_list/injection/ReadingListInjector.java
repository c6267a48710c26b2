/*
 * Holds a component builder preset with a module for one activity; on inject it adds the
 * application component taken from that activity's Application, builds a component and injects the
 * activity.
 */
package com.zalnolin.scout.presentation.reading_list.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.reading_list.ReadingListActivity;

public class ReadingListInjector {
    private final ReadingListComponent.Builder component;

    public ReadingListInjector(ReadingListActivity activity) {
        component = ReadingListComponent.builder()
                .module(new ReadingListModule(activity));
    }

    public void inject(ReadingListActivity instance) {
        // Each call builds a new component, so calling inject again creates a new presenter and a
        // new view.
        component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(instance.getApplication()))
                .build()
                .inject(instance);
    }

    public interface Injector {
        void inject(ReadingListActivity instance);
    }
}
