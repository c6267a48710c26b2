/*
 * Creates the projects component for one fragment. The constructor fixes a ProjectsModule around
 * that fragment, and inject() adds the application component, builds and injects. inject() reads
 * getActivity().getApplication(), so it needs an attached fragment, and each call builds a new
 * component.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.projects.ProjectsFragment;

public class ProjectsInjector {

    private final ProjectsComponent.ProjectsComponentBuilder componentBuilder;

    public ProjectsInjector(ProjectsFragment fragment) {
        componentBuilder = ProjectsComponent.builder().projectsModule(new ProjectsModule(fragment));
    }

    public void inject(ProjectsFragment fragment) {
        componentBuilder.applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication()))
                .build().inject(fragment);
    }

    public interface Injector {
        void inject(ProjectsFragment fragment);
    }
}
