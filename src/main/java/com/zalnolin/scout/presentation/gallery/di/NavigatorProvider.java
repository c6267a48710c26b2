/*
 * Supplies the ScoutNavigator from GalleryModule.provideNavigator, throwing NullPointerException
 * if it returns null.
 */
package com.zalnolin.scout.presentation.gallery.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorProvider implements Factory<ScoutNavigator> {
    private final GalleryModule module;

    public NavigatorProvider(GalleryModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(GalleryModule module) {
        return new NavigatorProvider(module);
    }

    @Override // javax.inject.Provider
    public ScoutNavigator get() {
        // The module reads the fragment's host activity during this call. Once DoubleCheck caches
        // the result, the first get() fixes which activity the navigator uses.
        ScoutNavigator provideNavigator = this.module.provideNavigator();
        Preconditions.checkNotNull(provideNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigator;
    }
}
