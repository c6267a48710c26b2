/*
 * Dagger factory for the ImageFileLoader binding; get calls the module's provideActivityNavigator,
 * which builds a loader bound to the module's activity.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.image.ImageFileLoader;

import dagger.internal.Factory;

public final class ActivityNavigatorFactory implements Factory<ImageFileLoader> {
    private final CreateSelectPhotosModule module;

    public ActivityNavigatorFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<ImageFileLoader> create(CreateSelectPhotosModule module) {
        return new ActivityNavigatorFactory(module);
    }

    @Override
    public ImageFileLoader get() {
        // No caching happens here, so each call yields a new loader unless a DoubleCheck wrapper
        // sits in front.
        ImageFileLoader provided = module.provideActivityNavigator();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
