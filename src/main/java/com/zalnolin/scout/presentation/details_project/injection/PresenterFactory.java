/*
 * Builds the details project model on demand from nine use cases. It keeps the module and one
 * provider per use case, and each get() pulls a use case from every provider and passes them to
 * the module's provideDetailsProjectModel. It does no caching itself: every get() yields a new
 * model, and the component wraps it in DoubleCheck so that the model is built once per component.
 * The providers are read only inside get(), so the use cases are fetched when the model is first
 * requested, not when the factory is created.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.presentation.details_project.DetailsProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its Factory type argument is DetailsProjectModel, so get() returns models. The component stores
 * it in detailsProjectModelProvider.
 */
public final class PresenterFactory implements Factory<DetailsProjectModel> {

    /**
     * Only provideDetailsProjectModel is called on this module.
     */
    private final DetailsProjectModule module;

    /**
     * The nine provider fields follow the order of the module method's parameters, not the order
     * of the model constructor's arguments.
     */
    private final Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;

    private final Provider<GetUserLanguageUseCase> userLanguageUseCaseProvider;

    private final Provider<TranslateUseCase> translateUseCaseProvider;

    private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<BlockUserUseCase> blockUserUseCaseProvider;

    private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

    private final Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

    private final Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;


    /**
     * Stores the references without null checks. A null provider would surface as a
     * NullPointerException on the first get(), not here.
     */
    public PresenterFactory(DetailsProjectModule module,
                            Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider,
                            Provider<GetUserLanguageUseCase> userLanguageUseCaseProvider,
                            Provider<TranslateUseCase> translateUseCaseProvider,
                            Provider<UserStatusUseCase> userStatusUseCaseProvider,
                            Provider<FollowUserUseCase> followUserUseCaseProvider,
                            Provider<BlockUserUseCase> blockUserUseCaseProvider,
                            Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
                            Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
                            Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider
    ) {
        this.module = module;
        this.feedItemDetailsUseCaseProvider = feedItemDetailsUseCaseProvider;
        this.userLanguageUseCaseProvider = userLanguageUseCaseProvider;
        this.translateUseCaseProvider = translateUseCaseProvider;
        this.userStatusUseCaseProvider = userStatusUseCaseProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.blockUserUseCaseProvider = blockUserUseCaseProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.getNodeIdUseCaseProvider = getNodeIdUseCaseProvider;
        this.readingListUpdateUseCaseProvider = readingListUpdateUseCaseProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in field order, from
     * the feed-item use case through the reading-list use case. If any provider throws, as the
     * component's adapters do when the base component returns null, no model is made. A null from
     * the module is turned into a NullPointerException with the message below.
     */
    @Override
    public DetailsProjectModel get() {

        return Preconditions.checkNotNull(
                module.provideDetailsProjectModel(
                        feedItemDetailsUseCaseProvider.get(),
                        userLanguageUseCaseProvider.get(),
                        translateUseCaseProvider.get(),
                        userStatusUseCaseProvider.get(),
                        followUserUseCaseProvider.get(),
                        blockUserUseCaseProvider.get(),
                        getUserIdUseCaseProvider.get(),
                        getNodeIdUseCaseProvider.get(),
                        readingListUpdateUseCaseProvider.get()
                ), "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Static helper called by DetailsProjectComponent.initialize. The arguments are positional,
     * but every parameter has a distinct Provider type, so passing two of them in the wrong order
     * fails to compile instead of silently miswiring the model.
     */
    public static Factory<DetailsProjectModel> create(DetailsProjectModule module,
                                                      Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider,
                                                      Provider<GetUserLanguageUseCase> userLanguageUseCaseProvider,
                                                      Provider<TranslateUseCase> translateUseCaseProvider,
                                                      Provider<UserStatusUseCase> userStatusUseCaseProvider,
                                                      Provider<FollowUserUseCase> followUserUseCaseProvider,
                                                      Provider<BlockUserUseCase> blockUserUseCaseProvider,
                                                      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
                                                      Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider,
                                                      Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider
    ) {
        // Forwards the arguments in the same order the constructor declares.
        return new PresenterFactory(module, feedItemDetailsUseCaseProvider, userLanguageUseCaseProvider, translateUseCaseProvider, userStatusUseCaseProvider, followUserUseCaseProvider, blockUserUseCaseProvider, getUserIdUseCaseProvider, getNodeIdUseCaseProvider, readingListUpdateUseCaseProvider);
    }
}
