/*
 * Supplies the ScoutNavigator by calling provideDependency on the module for each get(); the
 * component caches the result through DoubleCheck, so one navigator serves the whole component.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class DependencyFactory implements dagger.internal.Factory<ScoutNavigator> {
    private final PublicationFilesModule module;

    public DependencyFactory(PublicationFilesModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ScoutNavigator> create(PublicationFilesModule module) {
        return new DependencyFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator dependency = module.provideDependency();
        // A null navigator fails here with NullPointerException.
        dagger.internal.Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}
