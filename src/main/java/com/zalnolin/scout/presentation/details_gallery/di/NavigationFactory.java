/*
 * Supplies the ScoutNavigator for injection by calling DetailsGalleryModule.provideNavigation on
 * each get() call.
 */
package com.zalnolin.scout.presentation.details_gallery.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final DetailsGalleryModule module;

    public NavigationFactory(DetailsGalleryModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(DetailsGalleryModule module) {
        return new NavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        // No result is kept between calls; if the module returns null, checkNotNull throws a
        // NullPointerException instead of passing it on.
        return checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
