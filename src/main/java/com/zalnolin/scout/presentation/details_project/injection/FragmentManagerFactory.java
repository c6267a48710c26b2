/*
 * Wraps DetailsProjectModule.provideFragmentManager as a Dagger Factory: each get() asks the
 * module for a FragmentManager and throws NullPointerException instead of passing on a null.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    private final DetailsProjectModule module;

    public FragmentManagerFactory(DetailsProjectModule module) {
        this.module = module;
    }

    public static Factory<FragmentManager> create(DetailsProjectModule module) {
        return new FragmentManagerFactory(module);
    }

    @Override
    public FragmentManager get() {
        // No other dependency is involved; the module alone decides which FragmentManager is
        // returned.
        FragmentManager result = module.provideFragmentManager();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
