/*
 * Injects an explore fragment: the builder and its fragment-bound module are made once, while each
 * inject call sets the application component and builds a fresh component.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.explore.ExploreFragment;

public class ExploreInjector {
    
    private final ExploreComponentImpl.Builder component;
    
    public ExploreInjector(final ExploreFragment fragment) {
        this.component = ExploreComponentImpl.builder()
                                             .setModule(new ExploreModule(fragment));
    }
    
    public void inject(final ExploreFragment fragment) {
        // getActivity() is dereferenced here, so inject needs the fragment attached to an
        // activity.
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication()));
        component.build().inject(fragment);
    }
    
    public interface Injector {
        
        void inject(ExploreFragment fragment);
    }
    
}
