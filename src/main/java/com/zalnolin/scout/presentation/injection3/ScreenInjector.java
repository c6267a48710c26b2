/*
 * Entry point for injecting a ReportInappropriateContentDialog. The constructor prepares a
 * component builder holding a ScreenModule around the given dialog. inject then adds the
 * application component, builds the component and injects the dialog.
 */
package com.zalnolin.scout.presentation.injection3;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

public class ScreenInjector {
    private final DaggerScreenComponent.Builder component;

    public ScreenInjector(ReportInappropriateContentDialog dialog) {
        DaggerScreenComponent.Builder componentBuilder = DaggerScreenComponent.builder();
        componentBuilder.setScreenModule(new ScreenModule(dialog));
        component = componentBuilder;
    }

    /**
     * The dialog must have an activity, because the application component is found through that
     * activity's application. Every call builds a new component, so the dialog receives newly
     * built objects each time.
     */
    public void inject(ReportInappropriateContentDialog dialog) {
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(dialog.getActivity().getApplication())).build().inject(dialog);

    }

    public interface Component {
        void inject(ReportInappropriateContentDialog dialog);
    }
}
