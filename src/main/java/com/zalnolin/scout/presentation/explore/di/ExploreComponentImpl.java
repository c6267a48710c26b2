/*
 * Wires the explore screen's objects for one fragment: the builder collects a module and an
 * application component, build checks both, and initialize chains the factories into providers.
 * Injecting a fragment asks the presenter provider first, which creates the navigator and the
 * view, then sets the fragment's view from the same cached view provider.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.explore.ExploreFragment;
import com.zalnolin.scout.presentation.explore.ExploreFragmentBinder;
import com.zalnolin.scout.presentation.explore.ExplorePresenter;
import com.zalnolin.scout.presentation.explore.ExploreView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreComponentImpl implements ExploreInjector.Injector {
    
    private Provider<ScoutNavigator> navigationProvider;
    private Provider<ExploreView> viewProvider;
    private Provider<ExplorePresenter> presenterProvider;
    
    private ExploreComponentImpl(Builder builder) {
        initialize(builder);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    private void initialize(final Builder builder) {
        
        // DoubleCheck caches the first value, so within this component every get returns one
        // navigator, one view and one presenter; the fragment and the presenter therefore share
        // the same ExploreView.
        this.navigationProvider = DoubleCheck.provider(ExploreNavigationFactory.create(builder.module));
        
        this.viewProvider = DoubleCheck.provider(ExploreViewFactory.create(builder.module));
        
        // The presenter provider is built after the other two because it takes them as inputs.
        this.presenterProvider = DoubleCheck.provider(ExplorePresenterFactory.create(builder.module, navigationProvider, viewProvider));
    }
    
    @SuppressWarnings("UnnecessaryLocalVariable")
    private ExploreFragment injectFragment(ExploreFragment instance) {
        ExploreFragmentBinder.setPresenter(instance, presenterProvider.get());
        ExploreFragmentBinder.setView(instance, viewProvider.get());
        return instance;
    }
    
    @Override
    public void inject(ExploreFragment fragment) {
        injectFragment(fragment);
    }
    
    public static final class Builder {
        private ExploreModule module;
        
        private ApplicationComponent applicationComponent;
        
        private Builder() {
        }
        
        public ExploreComponentImpl.Builder setApplicationComponent(ApplicationComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }
        
        /**
         * Throws IllegalStateException naming the first missing piece, with the module checked
         * before the application component; the setters already reject null through checkNotNull.
         */
        public ExploreInjector.Injector build() {
            if (module == null) {
                throw new IllegalStateException(ExploreModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new ExploreComponentImpl(this);
        }
        
        public ExploreComponentImpl.Builder setModule(ExploreModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
    
}
