/*
 * Factory that asks the module for a new list adapter on each get and rejects a null result. The
 * component wraps it so that only one adapter is built per component.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import com.zalnolin.scout.presentation.list.ListElementAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<ListElementAdapter> {
    private final CreateSelectHomePagesModule module;

    public AdapterFactory(CreateSelectHomePagesModule module) {
        this.module = module;
    }

    @Override
    public ListElementAdapter get() {
        ListElementAdapter provided = module.provideAdapter();
        // Throws NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ListElementAdapter> create(CreateSelectHomePagesModule module) {
        return new AdapterFactory(module);
    }
}
