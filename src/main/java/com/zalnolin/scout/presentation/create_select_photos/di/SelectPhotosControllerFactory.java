/*
 * Dagger factory for CreateSelectPhotosInteractor. It holds providers for the four draft use cases
 * and, on each get, resolves all four and passes them to the module's provideController, rejecting
 * a null result. The component wraps it in DoubleCheck, so the use cases are fetched once per
 * component.
 */
package com.zalnolin.scout.presentation.create_select_photos.di;

import app.domain.usecase.feed.DeleteAllPhotosUseCase;
import app.domain.usecase.feed.DeleteDraftItemsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_photos.CreateSelectPhotosInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPhotosControllerFactory implements Factory<CreateSelectPhotosInteractor> {
    private final CreateSelectPhotosModule module;
    /**
     * By type: helperProvider gives GetDraftUseCase, serviceProvider UpdateDraftUseCase,
     * storeProvider DeleteAllPhotosUseCase and configProvider DeleteDraftItemsUseCase.
     */
    private final Provider<GetDraftUseCase> helperProvider;
    private final Provider<UpdateDraftUseCase> serviceProvider;
    private final Provider<DeleteAllPhotosUseCase> storeProvider;
    private final Provider<DeleteDraftItemsUseCase> configProvider;

    public SelectPhotosControllerFactory(CreateSelectPhotosModule module,
                                         Provider<GetDraftUseCase> helperProvider,
                                         Provider<UpdateDraftUseCase> serviceProvider,
                                         Provider<DeleteAllPhotosUseCase> storeProvider,
                                         Provider<DeleteDraftItemsUseCase> configProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    /**
     * The component passes its storage, config, user and session providers here in that positional
     * order, which must match the declared types.
     */
    public static Factory<CreateSelectPhotosInteractor> create(CreateSelectPhotosModule module,
                                                               Provider<GetDraftUseCase> helperProvider,
                                                               Provider<UpdateDraftUseCase> serviceProvider,
                                                               Provider<DeleteAllPhotosUseCase> storeProvider,
                                                               Provider<DeleteDraftItemsUseCase> configProvider) {
        return new SelectPhotosControllerFactory(module, helperProvider, serviceProvider, storeProvider, configProvider);
    }

    @Override
    public CreateSelectPhotosInteractor get() {
        // Provider order follows provideController's parameters; since all four use-case types
        // differ, swapping any two would not compile, so the compiler guards this order.
        CreateSelectPhotosInteractor provided = module.provideController(helperProvider.get(), serviceProvider.get(), storeProvider.get(), configProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
