/*
 * Wraps the generated builder. The constructor stores a module around the activity, and inject
 * adds the application component, builds the component and injects in one call.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewActivity;

public class LinkPreviewComponent {

    private final DaggerLinkPreviewComponent.Builder injector;

    public LinkPreviewComponent (LinkPreviewActivity activity) {
        injector = DaggerLinkPreviewComponent.builder();
        injector.module(new LinkPreviewModule(activity));
    }

    /**
     * Each call builds a new component, so calling it again produces a fresh presenter and view.
     * The application component comes from the activity's application.
     */
    public void inject(LinkPreviewActivity activity) {
        injector.applicationComponent(
                ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {

        void inject(LinkPreviewActivity activity);

    }

}
