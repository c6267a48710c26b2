/*
 * Builds the dependency graph for the actions bottom sheet. The constructor stores a builder that
 * already has the module, and inject adds the application component, builds a component and fills
 * the sheet's fields.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.moreactions.MoreActionsBottomSheet;

public class MoreActionsComponentHolder
{
    private final MoreActionsComponentImpl.MoreActionsComponentBuilder injector;
    
    public MoreActionsComponentHolder(final MoreActionsBottomSheet moreActionsBottomSheet) {
        (this.injector = MoreActionsComponentImpl.builder()).setModule(new MoreActionsModule(moreActionsBottomSheet));
    }
    
    public void inject(final MoreActionsBottomSheet moreActionsBottomSheet) {
        // Needs the fragment attached, since it reads the application from getActivity(). Each
        // call builds a new component, and with it a new presenter, view and model.
        this.injector.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(moreActionsBottomSheet.getActivity().getApplication())).build().inject(moreActionsBottomSheet);
    }
    
    public interface MoreActionsInjector
    {
        void inject(final MoreActionsBottomSheet bottomSheet);
    }
}
