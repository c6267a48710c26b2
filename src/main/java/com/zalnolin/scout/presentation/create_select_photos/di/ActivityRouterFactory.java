/*
 * Dagger factory for the PermissionChecker2 binding, forwarding each get call to the module's
 * provideActivityRouter.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.shared.core.platform.permission.PermissionChecker2;

import dagger.internal.Factory;

public final class ActivityRouterFactory implements Factory<PermissionChecker2> {
    private final CreateSelectPhotosModule module;

    public ActivityRouterFactory(CreateSelectPhotosModule module) {

        this.module = module;
    }

    public static Factory<PermissionChecker2> create(CreateSelectPhotosModule module) {
        return new ActivityRouterFactory(module);
    }

    @Override
    public PermissionChecker2 get() {
        PermissionChecker2 provided = module.provideActivityRouter();
        // Refuses a null result with NullPointerException, because the binding is not marked
        // @Nullable and the presenter built from it expects a real checker.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
