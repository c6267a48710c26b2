/*
 * Wraps the builder for the add-event-update graph. The constructor fixes the activity-bound
 * module, and inject later adds the application component, builds the graph and fills the
 * activity's fields, so inject always follows construction.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateActivity;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AddEventUpdateComponent {

    public interface Injector {
        void inject(AddEventUpdateActivity activity);
    }

    /**
     * Holds a builder, not a built graph, because the application component is only added at
     * inject time.
     */
    private final AddEventUpdateComponentImpl.Builder component;

    public AddEventUpdateComponent(AddEventUpdateActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AddEventUpdateComponentImpl.Builder builder = AddEventUpdateComponentImpl.builder();
        builder.module(new AddEventUpdateModule(activity));
        Intrinsics.checkNotNullExpressionValue(
                builder, "DaggerAddEventUpdateGrap…ntUpdateModule(activity))");
        component = builder;
    }

    public final void inject(AddEventUpdateActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The application component is only reachable once the activity is attached to its application.
        this.component.applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(
                        activity.getApplication()));
        // build runs on every call, so each inject makes a fresh graph whose cached presenter and
        // view are not shared with earlier calls.
        this.component.build().inject(activity);
    }
}
