/*
 * Assembles the ReadingListModel from four use cases, CachedFeedUseCase, ScoutFeedUseCase,
 * ReadingListRemoveUseCase and UserStatusUseCase, each obtained from its provider and passed to
 * ReadingListModule.provideReadingListModel. The constructor only stores the module and the
 * providers, so no use case is requested until get() runs. Each get() call repeats every lookup
 * and the module call, and a null model is rejected with NullPointerException.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import app.readinglist.CachedFeedUseCase;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReadingListModelFactory implements Factory<ReadingListModel> {
    private final ReadingListModule module;
    private final Provider<CachedFeedUseCase> cachedFeedUseCaseProvider;
    private final Provider<ScoutFeedUseCase> scoutFeedUseCaseProvider;
    private final Provider<ReadingListRemoveUseCase> readingListRemoveUseCaseProvider;
    private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

    public ReadingListModelFactory(ReadingListModule module, Provider<CachedFeedUseCase> cachedFeedUseCaseProvider, Provider<ScoutFeedUseCase> scoutFeedUseCaseProvider, Provider<ReadingListRemoveUseCase> readingListRemoveUseCaseProvider, Provider<UserStatusUseCase> userStatusUseCaseProvider) {
        this.module = module;
        this.cachedFeedUseCaseProvider = cachedFeedUseCaseProvider;
        this.scoutFeedUseCaseProvider = scoutFeedUseCaseProvider;
        this.readingListRemoveUseCaseProvider = readingListRemoveUseCaseProvider;
        this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    }

    @Override
    public ReadingListModel get() {
        // Arguments are evaluated left to right, so CachedFeedUseCase is requested first and
        // UserStatusUseCase last. If any provider throws, the later providers and the module are
        // not called.
        return Preconditions.checkNotNull(this.module.provideReadingListModel(this.cachedFeedUseCaseProvider.get(), this.scoutFeedUseCaseProvider.get(), this.readingListRemoveUseCaseProvider.get(), this.userStatusUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor and returns the instance typed as
     * the Factory interface.
     */
    public static Factory<ReadingListModel> create(ReadingListModule module, Provider<CachedFeedUseCase> cachedFeedUseCaseProvider, Provider<ScoutFeedUseCase> scoutFeedUseCaseProvider, Provider<ReadingListRemoveUseCase> readingListRemoveUseCaseProvider, Provider<UserStatusUseCase> userStatusUseCaseProvider) {
        return new ReadingListModelFactory(module, cachedFeedUseCaseProvider, scoutFeedUseCaseProvider, readingListRemoveUseCaseProvider, userStatusUseCaseProvider);
    }
}
