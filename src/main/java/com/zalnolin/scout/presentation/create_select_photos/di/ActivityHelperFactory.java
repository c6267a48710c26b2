/*
 * Dagger factory for the ImageChooser binding, delegating each get call to the module's
 * provideActivityHelper.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.navigation.ImageChooser;

import dagger.internal.Factory;

public final class ActivityHelperFactory implements Factory<ImageChooser> {
    private final CreateSelectPhotosModule module;

    public ActivityHelperFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<ImageChooser> create(CreateSelectPhotosModule module) {
        return new ActivityHelperFactory(module);
    }

    @Override
    public ImageChooser get() {
        ImageChooser provided = module.provideActivityHelper();
        // A null from the module becomes an immediate NullPointerException, so it never reaches
        // the presenter that is built from this binding.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
