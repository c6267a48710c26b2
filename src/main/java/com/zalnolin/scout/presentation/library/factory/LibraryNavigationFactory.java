/*
 * Supplies a MoreFragment2 from MoreModule.provideMoreView each time get is called, caching
 * nothing, and fails with a NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.more.MoreFragment2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryNavigationFactory implements Factory<MoreFragment2> {
    private final MoreModule module;

    public LibraryNavigationFactory(MoreModule module) {
        this.module = module;
    }

    public static Factory<MoreFragment2> create(MoreModule module) {
        return new LibraryNavigationFactory(module);
    }

    @Override
    public MoreFragment2 get() {
        MoreFragment2 view = this.module.provideMoreView();
        // The check turns a null from the module into an immediate error stating the non-nullable
        // provider contract.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
