/*
 * Builds the share component for one MoreActionsBottomSheet. The constructor creates a builder
 * holding a ShareModule bound to that fragment, and inject adds the application component, builds
 * and injects.
 */
package com.zalnolin.scout.presentation.share.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet;

public class ShareInjector {
        private final ShareComponent.ShareComponentBuilder builder;

        public interface Injector {
            void inject(MoreActionsBottomSheet fragment);
        }

        public ShareInjector(MoreActionsBottomSheet fragment) {

            this.builder = ShareComponent.builder()
                    .shareModule(new ShareModule(fragment));
        }

        public void inject(MoreActionsBottomSheet fragment) {

            // The fragment must be attached, because getActivity().getApplication() is read here.
            // Each call builds a new component, so repeated calls give the fragment fresh
            // presenter and view instances.
            builder.appComponent(ApplicationComponentProvider
                            .provideApplicationComponent(fragment.getActivity().getApplication()))
                    .build().inject(fragment);
        }
}
