/*
 * Builds the UpdatesDetailsPresenter from the module and four dependency providers. The providers
 * are stored at construction but only read inside get, so their objects are created when the
 * presenter is first requested. When the providers are memoized, as the component's are, the
 * presenter shares their single instances.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsModel;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsPresenter;
import com.zalnolin.scout.presentation.updates_details.UpdatesDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<UpdatesDetailsPresenter> {
    private final UpdatesDetailsModule module;

    /**
     * Supplies the UpdatesDetailsModel that fills the presenter's first argument.
     */
    private final Provider<UpdatesDetailsModel> routerProvider;

    private final Provider<UpdateParcelPacker> adapterProvider;

    private final Provider<ScoutNavigator> navigatorProvider;

    private final Provider<UpdatesDetailsView> viewProvider;

    public PresenterFactory(UpdatesDetailsModule module, Provider<UpdatesDetailsModel> routerProvider, Provider<UpdateParcelPacker> adapterProvider, Provider<ScoutNavigator> navigatorProvider, Provider<UpdatesDetailsView> viewProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.adapterProvider = adapterProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<UpdatesDetailsPresenter> create(UpdatesDetailsModule module, Provider<UpdatesDetailsModel> routerProvider, Provider<UpdateParcelPacker> adapterProvider, Provider<ScoutNavigator> navigatorProvider, Provider<UpdatesDetailsView> viewProvider) {
        return new PresenterFactory(module, routerProvider, adapterProvider, navigatorProvider, viewProvider);
    }

    @Override
    public UpdatesDetailsPresenter get() {
        // The argument order matches providePresenter(model, adapter, navigator, view), with the
        // router provider feeding the model slot. Each provider's get runs here, left to right,
        // before the module constructs the presenter.
        UpdatesDetailsPresenter presenter = module.providePresenter(routerProvider.get(), adapterProvider.get(), navigatorProvider.get(), viewProvider.get());
        // A null presenter fails with a NullPointerException.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
