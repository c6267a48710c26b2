/*
 * Supplies EditNumberView instances from EditNumberModule, making a new object on each get()
 * unless a caching provider such as DoubleCheck wraps it.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.edit_number.EditNumberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNumberModelFactory implements Factory<EditNumberView> {
    private final EditNumberModule module;

    public EditNumberModelFactory(EditNumberModule module) {
        this.module = module;
    }

    @Override
    public EditNumberView get() {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(
                module.provideEditNumberModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditNumberView> create(EditNumberModule module) {
        return new EditNumberModelFactory(module);
    }
}
