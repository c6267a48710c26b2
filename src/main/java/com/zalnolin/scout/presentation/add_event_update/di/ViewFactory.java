/*
 * Builds the screen view from the module and a dialog helper provider. Each get builds a new view
 * unless the component caches it, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import com.zalnolin.scout.presentation.add_event_update.AddEventUpdateView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<AddEventUpdateView> {

    private final AddEventUpdateModule module;
    private final Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

    public ViewFactory(AddEventUpdateModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        this.module = module;
        this.dialogCreatorProvider = dialogCreatorProvider;
    }

    public static Factory<AddEventUpdateView> create(AddEventUpdateModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider) {
        return new ViewFactory(module, dialogCreatorProvider);
    }

    @Override
    public AddEventUpdateView get() {
        // The dialog helper is resolved first, and in the component it is cached, so repeated
        // views would share one helper.
        AddEventUpdateView view = this.module.provideView(dialogCreatorProvider.get());
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
