/*
 * Dagger factory that asks the module for a new CheckableList adapter on each get and throws a
 * NullPointerException if the module returns null; the component caches it, so the view receives
 * one adapter per component.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;

public final class SelectionAdapterProvider implements dagger.internal.Factory<CheckableList> {
    private final SelectScoutingInterestsModule module;

    public SelectionAdapterProvider(SelectScoutingInterestsModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<CheckableList> create(SelectScoutingInterestsModule module) {
        return new SelectionAdapterProvider(module);
    }

    @Override
    public CheckableList get() {
        CheckableList adapter = this.module.provideSelectionAdapter();
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
