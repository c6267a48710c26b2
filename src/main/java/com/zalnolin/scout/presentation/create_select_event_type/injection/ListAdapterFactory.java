/*
 * Supplies the single-select adapter for event-type rows, keyed by Integer. It takes the adapter
 * from the module on every get, with a null check that throws instead of returning null.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAdapterFactory implements Factory<SingleSelectAdapter<Integer, EventTypeListItem>> {
    private final CreateSelectEventTypeModule module;

    public ListAdapterFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public SingleSelectAdapter<Integer, EventTypeListItem> get() {
        // No providers are needed because the module builds the adapter without dependencies, and
        // each get yields a new adapter.
        SingleSelectAdapter<Integer, EventTypeListItem> provideListAdapter = this.module.provideListAdapter();
        Preconditions.checkNotNull(provideListAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideListAdapter;
    }

    public static Factory<SingleSelectAdapter<Integer, EventTypeListItem>> create(CreateSelectEventTypeModule module) {
        return new ListAdapterFactory(module);
    }
}
