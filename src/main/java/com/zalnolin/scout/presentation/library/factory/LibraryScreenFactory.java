package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.more.MoreFragment2;
import com.zalnolin.scout.presentation.more.MoreModel;
import com.zalnolin.scout.presentation.more.MorePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Each get() asks all four providers for fresh values and builds one presenter through the module.
 * Nothing is cached here.
 */
public final class LibraryScreenFactory implements b_2<MorePresenter> {
    private final MoreModule module;
    private final a_2<MoreModel> libraryRouterProvider;
    private final a_2<MoreFragment2> libraryNavigationProvider;
    private final a_2<ScoutNavigator> mainNavigationProvider;
    private final a_2<ErrorHandler> errorHandlerProvider;

    public LibraryScreenFactory(MoreModule module, a_2<MoreModel> libraryRouterProvider, a_2<MoreFragment2> libraryNavigationProvider, a_2<ScoutNavigator> mainNavigationProvider, a_2<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.libraryRouterProvider = libraryRouterProvider;
        this.libraryNavigationProvider = libraryNavigationProvider;
        this.mainNavigationProvider = mainNavigationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static b_2<MorePresenter> create(MoreModule module, a_2<MoreModel> libraryRouterProvider, a_2<MoreFragment2> libraryNavigationProvider, a_2<ScoutNavigator> mainNavigationProvider, a_2<ErrorHandler> errorHandlerProvider) {
        return new LibraryScreenFactory(module, libraryRouterProvider, libraryNavigationProvider, mainNavigationProvider, errorHandlerProvider);
    }

    @Override
    public MorePresenter get() {
        // Arguments go in the order model, fragment, navigator, error handler. This order must
        // match provideMorePresenter's parameters.
        MorePresenter presenter = this.module.provideMorePresenter((MoreModel) this.libraryRouterProvider.get(), (MoreFragment2) this.libraryNavigationProvider.get(), (ScoutNavigator) this.mainNavigationProvider.get(), (ErrorHandler) this.errorHandlerProvider.get());
        // The message states that a non-@Nullable @Provides method may not return null, so
        // provideMorePresenter must never return null.
        c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
