package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import d.a.b_2;
import d.a.c_2;

import f.a.a_2;

/**
 * Builds the view through the module from the dialog helper and adapter providers.
 */
public final class ViewFactory implements b_2<CreateSelectEventTypeView> {
    private final a_2<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider;
    private final a_2<DialogAndSnackbarHelper> dialogCreatorProvider;
    private final CreateSelectEventTypeModule module;

    public ViewFactory(CreateSelectEventTypeModule module, a_2<DialogAndSnackbarHelper> dialogCreatorProvider, a_2<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider) {
        this.module = module;
        this.dialogCreatorProvider = dialogCreatorProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public CreateSelectEventTypeView get() {
        // Both providers are queried on every get, in provideView's order: dialog helper first,
        // then adapter.
        CreateSelectEventTypeView provideView = this.module.provideView(this.dialogCreatorProvider.get(), this.adapterProvider.get());
        c_2.b(provideView, "Cannot return null from a non-@Nullable @Provides method");
        return provideView;
    }

    public static b_2<CreateSelectEventTypeView> create(CreateSelectEventTypeModule module, a_2<DialogAndSnackbarHelper> dialogCreatorProvider, a_2<SingleSelectAdapter<Integer, EventTypeListItem>> adapterProvider) {
        return new ViewFactory(module, dialogCreatorProvider, adapterProvider);
    }
}
