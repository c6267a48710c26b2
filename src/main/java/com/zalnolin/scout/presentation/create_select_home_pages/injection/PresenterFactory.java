/*
 * Factory that builds the presenter through the module from the model, navigator and view
 * providers. It fetches all three on each get. The component wraps it in a caching provider so
 * that only one presenter, tied to the shared cached view, exists per component.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesPresenter;
import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesView;
import com.zalnolin.scout.presentation.create_select_home_pages.HomePagesDraftModel;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CreateSelectHomePagesPresenter> {
    private final CreateSelectHomePagesModule module;

    private final Provider<HomePagesDraftModel> modelProvider;

    /**
     * Supplied by the component as a caching provider, so repeated gets return one navigator.
     */
    private final Provider<ScoutNavigator> navigationProvider;

    private final Provider<CreateSelectHomePagesView> viewProvider;

    public PresenterFactory(CreateSelectHomePagesModule module,
                            Provider<HomePagesDraftModel> modelProvider,
                            Provider<ScoutNavigator> navigationProvider,
                            Provider<CreateSelectHomePagesView> viewProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.navigationProvider = navigationProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateSelectHomePagesPresenter get() {
        // Arguments are fetched in order: model, navigator, view. The first get on this factory
        // therefore builds all three when they are not cached yet. A null presenter throws
        // NullPointerException with this message.
        CreateSelectHomePagesPresenter provided = module.providePresenter(this.modelProvider.get(), this.navigationProvider.get(), this.viewProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * The component must create the three providers passed here before calling this, since they
     * are stored as given.
     */
    public static Factory<CreateSelectHomePagesPresenter> create(CreateSelectHomePagesModule module,
                                                                 Provider<HomePagesDraftModel> modelProvider,
                                                                 Provider<ScoutNavigator> navigationProvider,
                                                                 Provider<CreateSelectHomePagesView> viewProvider) {
        return new PresenterFactory(module, modelProvider, navigationProvider, viewProvider);
    }
}
