/*
 * Adapts provideImageSelect to the Factory type. Each get builds a new chooser for the module's
 * activity, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import com.zalnolin.scout.presentation.navigation.ImageChooser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageSelectFactory implements Factory<ImageChooser> {

    private final AddEventUpdateModule module;

    public ImageSelectFactory(AddEventUpdateModule module) {
        this.module = module;
    }

    public static Factory<ImageChooser> create(AddEventUpdateModule module) {
        return new ImageSelectFactory(module);
    }

    @Override
    public ImageChooser get() {
        ImageChooser imageSelect = this.module.provideImageSelect();
        return Preconditions.checkNotNull(imageSelect, "Cannot return null from a non-@Nullable @Provides method");
    }
}
