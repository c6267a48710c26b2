/*
 * Creates explore views through the module for the component, which caches the first one so
 * presenter and fragment share it.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.explore.ExploreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreViewFactory implements Factory<ExploreView> {
    
    private final ExploreModule module;
    
    public ExploreViewFactory(ExploreModule module) {
        this.module = module;
    }
    
    public static Factory<ExploreView> create(ExploreModule module) {
        return new ExploreViewFactory(module);
    }
    
    @Override
    public ExploreView get() {
        // A null view from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
