/*
 * Adapts providePermissions to the Factory type. Each get builds a new permission checker for the
 * module's activity, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import app.shared.core.platform.permission.PermissionChecker2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsFactory implements Factory<PermissionChecker2> {

    private final AddEventUpdateModule module;

    public PermissionsFactory(AddEventUpdateModule module) {
        this.module = module;
    }

    public static Factory<PermissionChecker2> create(AddEventUpdateModule module) {
        return new PermissionsFactory(module);
    }

    @Override
    public PermissionChecker2 get() {
        PermissionChecker2 permissions = this.module.providePermissions();
        return Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
    }
}
