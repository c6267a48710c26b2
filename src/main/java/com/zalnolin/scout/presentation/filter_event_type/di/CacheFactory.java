/*
 * Supplies the SingleSelectAdapter of Integer to EventTypeListItem that the view uses, calling
 * FilterEventTypeModule.provideCache on each get(). Caching to one adapter per component comes
 * from the DoubleCheck wrapper that DaggerFilterEventTypeComponent puts around this factory.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory
        implements Factory<SingleSelectAdapter<Integer , EventTypeListItem>> {
  private final FilterEventTypeModule module;

  public CacheFactory(FilterEventTypeModule module) {
    this.module = module;
  }

  @Override
  public SingleSelectAdapter<Integer , EventTypeListItem> get() {
    SingleSelectAdapter<Integer , EventTypeListItem> provided = module.provideCache();
    // If the module returns null, this throws NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SingleSelectAdapter<Integer , EventTypeListItem>> create(FilterEventTypeModule module) {
    return new CacheFactory(module);
  }
}
