/*
 * Dagger factory that supplies the activity's support fragment manager through GalleryModule; a
 * null result fails at once with a NullPointerException. Each get call asks the module again, so
 * caching comes only from the component's wrapping.
 */
package com.zalnolin.scout.presentation.gallery.inject;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    private final GalleryModule module;

    public FragmentManagerFactory(GalleryModule module2) {
        this.module = module2;
    }

    public static Factory<FragmentManager> create(GalleryModule module2) {
        return new FragmentManagerFactory(module2);
    }

    @Override
    public FragmentManager get() {
        return (FragmentManager) Preconditions.checkNotNull(this.module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
