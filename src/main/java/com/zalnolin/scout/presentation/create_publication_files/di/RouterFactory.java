/*
 * Supplies a ListElementAdapter by calling provideRouter on the module; the component wraps it in
 * DoubleCheck, so the view it builds gets a single shared adapter.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.list.ListElementAdapter;

public final class RouterFactory implements dagger.internal.Factory<ListElementAdapter> {
    private final PublicationFilesModule module;

    public RouterFactory(PublicationFilesModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ListElementAdapter> create(PublicationFilesModule module) {
        return new RouterFactory(module);
    }

    @Override
    public ListElementAdapter get() {
        ListElementAdapter router = module.provideRouter();
        // A null adapter from the module becomes a NullPointerException.
        dagger.internal.Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
