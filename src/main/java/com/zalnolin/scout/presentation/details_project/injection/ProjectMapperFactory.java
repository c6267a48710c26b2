/*
 * Produces a ShareHelper by obtaining a ShareMessageFormatter from a provider and giving it to
 * DetailsProjectModule.provideShareHelper, with a null check on the result.
 */
package com.zalnolin.scout.presentation.details_project.injection;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProjectMapperFactory implements Factory<ShareHelper> {
    private final DetailsProjectModule module;

    /**
     * Despite its name, this provider yields a ShareMessageFormatter, which is the only input the
     * module needs to build a ShareHelper.
     */
    private final Provider<ShareMessageFormatter> contextProvider;

    public ProjectMapperFactory(DetailsProjectModule module, Provider<ShareMessageFormatter> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<ShareHelper> create(DetailsProjectModule module,
                                              Provider<ShareMessageFormatter> contextProvider) {
        return new ProjectMapperFactory(module, contextProvider);
    }

    @Override
    public ShareHelper get() {
        // The provider is queried on every get() call; whether it returns a new formatter each
        // time is up to that provider.
        ShareHelper result = module.provideShareHelper(contextProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
