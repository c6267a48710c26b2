/*
 * Sets up and runs injection for CreateSelectPublicationFilesActivity in two steps. The
 * constructor starts a component builder with a module bound to the activity, and inject adds the
 * application component from the activity's Application, builds, and injects.
 */
package com.zalnolin.scout.presentation.create_publication_files.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_publication_files.CreateSelectPublicationFilesActivity;

public class PublicationFilesInjector {

    private final PublicationFilesComponent.Builder builder;

    /**
     * The application component is added only later in inject, so the builder stays incomplete
     * until then.
     */
    public PublicationFilesInjector(CreateSelectPublicationFilesActivity createSelectPublicationFilesActivity) {
        builder = PublicationFilesComponent.builder();
        builder.module(new PublicationFilesModule(createSelectPublicationFilesActivity));
    }


    public void inject(CreateSelectPublicationFilesActivity createSelectPublicationFilesActivity) {

        // Each call builds a fresh component, so the presenter and view it injects are new objects
        // rather than ones from an earlier call.
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(createSelectPublicationFilesActivity.getApplication()))
                .build().inject(createSelectPublicationFilesActivity);

    }


    public interface Injector {

        void inject(CreateSelectPublicationFilesActivity activity);
    }
}
