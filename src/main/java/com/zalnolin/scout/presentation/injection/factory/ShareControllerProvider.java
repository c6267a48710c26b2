/*
 * Dagger factory that builds the ShareMessageFormatter from a Context. get() resolves the Context
 * provider, passes the result to ProjectsModule.provideShareController and rejects a null result
 * with a NullPointerException. The provider is read only inside get(), and in ProjectsComponent
 * both this formatter and the Context are cached per component.
 */
package com.zalnolin.scout.presentation.injection.factory;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareControllerProvider implements Factory<ShareMessageFormatter> {
    private final ProjectsModule module;
    private final Provider<Context> contextProvider;

    public ShareControllerProvider(ProjectsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<ShareMessageFormatter> create(ProjectsModule module, Provider<Context> contextProvider) {
        return new ShareControllerProvider(module, contextProvider);
    }

    @Override
    public ShareMessageFormatter get() {
        ShareMessageFormatter formatter = this.module.provideShareController((Context)this.contextProvider.get());
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }
}
