/*
 * Hands out the FragmentManager that ReadingListModule.provideFragmentManager returns, on every
 * get() call, with no dependencies of its own and no caching.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    private final ReadingListModule module;

    public FragmentManagerFactory(ReadingListModule module) {
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentManager> create(ReadingListModule module) {
        return new FragmentManagerFactory(module);
    }
}
