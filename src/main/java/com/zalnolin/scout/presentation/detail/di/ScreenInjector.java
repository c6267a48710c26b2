/*
 * Entry point that injects a SelectTypeBottomSheet. The constructor prepares a builder holding a
 * ScreenModule, and inject() adds the application component, builds a ScreenComponent and injects
 * the sheet.
 */
package com.zalnolin.scout.presentation.detail.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.selecttype.SelectTypeBottomSheet;

public class ScreenInjector {

    private final ScreenComponent.ScreenComponentBuilder component;

    public ScreenInjector(SelectTypeBottomSheet activity) {
        component = ScreenComponent
                .builder()
                .screenModule(new ScreenModule(activity));
    }


    /**
     * Builds a fresh component on every call, so repeated calls give the sheet new presenter and
     * view instances. typeBottomSheet.getActivity() must return an activity here, or the
     * getApplication() call throws a NullPointerException.
     */
    public void inject(SelectTypeBottomSheet typeBottomSheet) {
        component
                .applicationComponent(
                        ApplicationComponentProvider
                                .provideApplicationComponent(typeBottomSheet.getActivity().getApplication()))
                .build()
                .inject(typeBottomSheet);
    }

    public interface Injector {

        void inject(SelectTypeBottomSheet view);
    }

}
