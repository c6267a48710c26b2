/*
 * Builds an ErrorHandler for the project details screen from four dependencies: a
 * DetailsProjectView, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. Each is
 * held as a Provider and resolved only when get() runs. All four are then passed to
 * DetailsProjectModule.provideErrorHandler. A null from the module is rejected with a
 * NullPointerException, so users of this Factory never receive null.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.details_project.DetailsProjectView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProjectInteractorFactory implements Factory<ErrorHandler> {
    private final DetailsProjectModule module;

    private final Provider<DetailsProjectView> detailsView;

    private final Provider<AlbumRepository> albumRepository;

    private final Provider<ScoutNavigator> navigator;

    private final Provider<DeleteAccountUseCase> deleteAccountUseCase;

    /**
     * Stores the providers without calling them, so constructing this factory does not yet obtain
     * any dependency.
     */
    public ProjectInteractorFactory(DetailsProjectModule module,
                                    Provider<DetailsProjectView> detailsView,
                                    Provider<AlbumRepository> albumRepository,
                                    Provider<ScoutNavigator> navigator,
                                    Provider<DeleteAccountUseCase> deleteAccountUseCase) {
        this.module = module;
        this.detailsView = detailsView;
        this.albumRepository = albumRepository;
        this.navigator = navigator;
        this.deleteAccountUseCase = deleteAccountUseCase;
    }

    public static Factory<ErrorHandler> create(DetailsProjectModule module,
                                               Provider<DetailsProjectView> detailsView,
                                               Provider<AlbumRepository> albumRepository,
                                               Provider<ScoutNavigator> navigator,
                                               Provider<DeleteAccountUseCase> deleteAccountUseCase) {
        return new ProjectInteractorFactory(module, detailsView, albumRepository, navigator, deleteAccountUseCase);
    }

    @Override
    public ErrorHandler get() {
        // Arguments are evaluated left to right, so the view is obtained first and the use case
        // last. If one provider throws, the later providers are not called and the module method
        // is never reached.
        ErrorHandler result = module.provideErrorHandler(detailsView.get(), albumRepository.get(),
                navigator.get(), deleteAccountUseCase.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
