/*
 * Builds a MorePresenter by pulling a value from each of four providers and passing them to
 * MoreModule.provideMorePresenter. Each get call repeats that lookup, so whether the presenter's
 * dependencies are shared depends on the providers supplied, not on this class. A null result from
 * the module is rejected before it is returned.
 */
package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.more.MoreFragment2;
import com.zalnolin.scout.presentation.more.MoreModel;
import com.zalnolin.scout.presentation.more.MorePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LibraryScreenFactory implements Factory<MorePresenter> {
    private final MoreModule module;
    /**
     * Supplies the MoreModel, the first argument passed to provideMorePresenter.
     */
    private final Provider<MoreModel> libraryRouterProvider;
    private final Provider<MoreFragment2> libraryNavigationProvider;
    private final Provider<ScoutNavigator> mainNavigationProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public LibraryScreenFactory(MoreModule module, Provider<MoreModel> libraryRouterProvider, Provider<MoreFragment2> libraryNavigationProvider, Provider<ScoutNavigator> mainNavigationProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.libraryRouterProvider = libraryRouterProvider;
        this.libraryNavigationProvider = libraryNavigationProvider;
        this.mainNavigationProvider = mainNavigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only forwards to the constructor; the providers are stored, not queried, until get runs.
     */
    public static Factory<MorePresenter> create(MoreModule module, Provider<MoreModel> libraryRouterProvider, Provider<MoreFragment2> libraryNavigationProvider, Provider<ScoutNavigator> mainNavigationProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new LibraryScreenFactory(module, libraryRouterProvider, libraryNavigationProvider, mainNavigationProvider, errorHandlerProvider);
    }

    @Override
    public MorePresenter get() {
        // The providers are read in argument order model, view, navigator, error handler, and each
        // get may yield a new object.
        MorePresenter presenter = this.module.provideMorePresenter((MoreModel) this.libraryRouterProvider.get(), (MoreFragment2) this.libraryNavigationProvider.get(), (ScoutNavigator) this.mainNavigationProvider.get(), (ErrorHandler) this.errorHandlerProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
