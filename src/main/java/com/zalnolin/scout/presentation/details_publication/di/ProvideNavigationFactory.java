/*
 * Supplies the DialogAndSnackbarHelper from
 * DetailsPublicationModule.provideDialogAndSnackbarHelper. There are no upstream providers, so
 * each get() is a single module call followed by a null check that throws a NullPointerException
 * with the message below.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigationFactory implements Factory<DialogAndSnackbarHelper> {
    public ProvideNavigationFactory(DetailsPublicationModule module) {
        super();
        this.module = module;
    }

    @Override
    public DialogAndSnackbarHelper get() {
        return Preconditions.checkNotNull(module.provideDialogAndSnackbarHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DialogAndSnackbarHelper> create(DetailsPublicationModule module) { 
        return new ProvideNavigationFactory(module);
    }

    private final DetailsPublicationModule module;
}
