/*
 * Supplies UpdatesDetailsView objects by calling UpdatesDetailsModule.provideView on each get. The
 * component wraps this factory in DoubleCheck, so the presenter and the activity share one view.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<UpdatesDetailsView> {
    private final UpdatesDetailsModule module;

    public ViewFactory(UpdatesDetailsModule module) {
        this.module = module;
    }

    public static Factory<UpdatesDetailsView> create(UpdatesDetailsModule module) {
        return new ViewFactory(module);
    }

    @Override
    public UpdatesDetailsView get() {
        UpdatesDetailsView view = module.provideView();
        // A null view is rejected with a NullPointerException.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
