/*
 * Creates the picker view from the module, giving it a dialog helper and a single-select adapter
 * drawn from providers when get runs. A null result is rejected with a NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory<CreateSelectEventTypeView> {
    private final Provider<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider;
    private final Provider<DialogAndSnackbarHelper> dialogCreatorProvider;
    private final CreateSelectEventTypeModule module;

    public ViewFactory(CreateSelectEventTypeModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider, Provider<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider) {
        this.module = module;
        this.dialogCreatorProvider = dialogCreatorProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public CreateSelectEventTypeView get() {
        // The dialog helper is requested before the adapter, and each call produces a new view
        // from the module, so separate gets return separate views.
        CreateSelectEventTypeView provideView = this.module.provideView(this.dialogCreatorProvider.get(), this.adapterProvider.get());
        Preconditions.checkNotNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
        return provideView;
    }

    public static Factory<CreateSelectEventTypeView> create(CreateSelectEventTypeModule module, Provider<DialogAndSnackbarHelper> dialogCreatorProvider, Provider<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider) {
        // Wraps the constructor; the providers stay uncalled until get runs.
        return new ViewFactory(module, dialogCreatorProvider, adapterProvider);
    }
}
