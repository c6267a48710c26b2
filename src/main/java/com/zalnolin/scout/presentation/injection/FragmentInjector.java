/*
 * Prepares injection for one ActionsBottomSheet. The constructor binds a ScreenModule to the
 * fragment. Each inject call then supplies the application component from the fragment's
 * application and builds a new injector, so every call creates a fresh helper, view and presenter.
 */
package com.zalnolin.scout.presentation.injection;

import com.zalnolin.scout.presentation.actionsheet.ActionsBottomSheet;
import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;

public class FragmentInjector {

    public interface Injector {
        void inject(ActionsBottomSheet fragment);
    }

    private final DaggerFragmentInjector.Builder builder;

    public FragmentInjector(ActionsBottomSheet fragment) {
        DaggerFragmentInjector.Builder builder = DaggerFragmentInjector.builder();
        builder.setModule(new ScreenModule(fragment));
        this.builder = builder;
    }

    public void inject(ActionsBottomSheet fragment) {
        // The fragment must be attached to an activity here, because the application is reached
        // through getActivity().
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication()));
        builder.build().inject(fragment);
    }

}
