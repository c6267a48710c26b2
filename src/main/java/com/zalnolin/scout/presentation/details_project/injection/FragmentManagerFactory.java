package com.zalnolin.scout.presentation.details_project.injection;

import androidx.fragment.app.i_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an i_2 from the module with no inputs. Each get() asks the module again, and a null
 * result throws NullPointerException.
 */
public final class FragmentManagerFactory implements Factory<i_2> {
    private final DetailsProjectModule module;

    public FragmentManagerFactory(DetailsProjectModule module) {
        this.module = module;
    }

    public static Factory<i_2> create(DetailsProjectModule module) {
        return new FragmentManagerFactory(module);
    }

    @Override
    public i_2 get() {
        i_2 result = module.provideFragmentManager();
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
