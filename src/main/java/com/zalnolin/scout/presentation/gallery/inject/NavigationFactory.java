/*
 * Dagger factory that supplies a ScoutNavigator from GalleryModule, an ActivityNavigator over the
 * gallery activity. A null result throws a NullPointerException with the given message, and each
 * get call builds a new one.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final GalleryModule module;

    public NavigationFactory(GalleryModule module2) {
        this.module = module2;
    }

    public static Factory<ScoutNavigator> create(GalleryModule module2) {
        return new NavigationFactory(module2);
    }

    @Override
    public ScoutNavigator get() {
        return (ScoutNavigator) Preconditions.checkNotNull(this.module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
