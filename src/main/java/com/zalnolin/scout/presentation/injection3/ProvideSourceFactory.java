/*
 * Turns a ReportContent into a ReportInappropriateContentInteractor through
 * ScreenModule.provideSource. Each get() first resolves the repository provider, so that lookup
 * runs on every call unless the caller caches this factory.
 */
package com.zalnolin.scout.presentation.injection3;

import app.usecase.reportcontent.ReportContent;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSourceFactory implements Factory<ReportInappropriateContentInteractor> {
    private final ScreenModule module;
    private final Provider<ReportContent> repositoryProvider;

    public ProvideSourceFactory(ScreenModule module, Provider<ReportContent> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ReportInappropriateContentInteractor> create(
            ScreenModule module, Provider<ReportContent> repositoryProvider) {
        return new ProvideSourceFactory(module, repositoryProvider);
    }


    /**
     * A null from the module is reported as a NullPointerException, so the result is never null.
     */
    @Override
    public ReportInappropriateContentInteractor get() {
        ReportInappropriateContentInteractor source = module.provideSource(repositoryProvider.get());
        if (source == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }
}
