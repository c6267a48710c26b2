package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import d.a.b_2;
import d.a.c_2;

/**
 * Keeps no instance. Every get returns whatever provideListAdapter returns, which here is a new
 * adapter.
 */
public final class ListAdapterFactory implements b_2<SingleSelectAdapter<Integer, EventTypeListItem>> {
    private final CreateSelectEventTypeModule module;

    public ListAdapterFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public SingleSelectAdapter<Integer, EventTypeListItem> get() {
        SingleSelectAdapter<Integer, EventTypeListItem> provideListAdapter = this.module.provideListAdapter();
        c_2.b(provideListAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideListAdapter;
    }

    public static b_2<SingleSelectAdapter<Integer, EventTypeListItem>> create(CreateSelectEventTypeModule module) {
        return new ListAdapterFactory(module);
    }
}
