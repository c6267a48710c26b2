/*
 * Hands out the FragmentManager held by DetailsPublicationModule. get() takes no providers and
 * just calls provideFragmentManager, throwing a NullPointerException with the message below if the
 * module returns null.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    public ProvideFragmentManagerFactory(DetailsPublicationModule module) {
        super();
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentManager> create(DetailsPublicationModule module) { 
        return new ProvideFragmentManagerFactory(module);
    }

    private final DetailsPublicationModule module;
}
