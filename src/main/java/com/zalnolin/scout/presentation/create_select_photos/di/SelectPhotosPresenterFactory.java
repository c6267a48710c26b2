/*
 * Dagger factory for CreateSelectPhotosAdapter, calling the module's providePresenter, which
 * creates a fresh adapter with no arguments.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosAdapter;

import dagger.internal.Factory;

public final class SelectPhotosPresenterFactory implements Factory<CreateSelectPhotosAdapter> {
    private final CreateSelectPhotosModule module;

    public SelectPhotosPresenterFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<CreateSelectPhotosAdapter> create(CreateSelectPhotosModule module) {
        return new SelectPhotosPresenterFactory(module);
    }

    @Override
    public CreateSelectPhotosAdapter get() {
        // Each direct call returns a new adapter; the component's DoubleCheck wrapper is what
        // makes the view share one.
        CreateSelectPhotosAdapter provided = module.providePresenter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
