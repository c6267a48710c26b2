/*
 * Builds the explore presenter from the module, pulling the navigator and view from providers
 * given at creation; the component passes its caching providers here, so the presenter receives
 * the same view the fragment gets.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.explore.ExploreView;
import com.zalnolin.scout.presentation.explore.ExplorePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExplorePresenterFactory implements Factory<ExplorePresenter> {
    
    private final ExploreModule module;
    
    private final Provider<ScoutNavigator> navigationProvider;
    
    private final Provider<ExploreView> viewProvider;
    
    public ExplorePresenterFactory(ExploreModule module, Provider<ScoutNavigator> navigationProvider, Provider<ExploreView> viewProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.viewProvider = viewProvider;
    }
    
    public static Factory<ExplorePresenter> create(ExploreModule module, Provider<ScoutNavigator> navigationProvider, Provider<ExploreView> viewProvider) {
        return new ExplorePresenterFactory(module, navigationProvider, viewProvider);
    }
    
    @Override
    public ExplorePresenter get() {
        // Every call runs the module again and asks both providers; the component's DoubleCheck
        // wrapper limits that to one presenter per component. A null presenter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(navigationProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
