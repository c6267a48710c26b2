/*
 * Produces the CreateSelectTopicsView binding by pulling a CheckableList and an ItemDecoration
 * from its providers and passing them to the module's provideCreateSelectTopicsCoordinator. The
 * component wraps it in DoubleCheck and feeds the result to the ErrorHandler, the presenter and
 * the activity, so get() runs once per component.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListAdapterFactory implements Factory<CreateSelectTopicsView> {
  private final CreateSelectTopicsModule module;
  private final Provider<CheckableList> checkableListProvider;
  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public ListAdapterFactory(CreateSelectTopicsModule module,
                            Provider<CheckableList> checkableListProvider,
                            Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    this.module = module;
    this.checkableListProvider = checkableListProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public CreateSelectTopicsView get() {
    // The selection state is resolved before the divider. Resolving the divider triggers the
    // activity Context lookup on first use.
    CreateSelectTopicsView provided =
        module.provideCreateSelectTopicsCoordinator(checkableListProvider.get(),
                                                    itemDecorationProvider.get());
    // A null view from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CreateSelectTopicsView> create(CreateSelectTopicsModule module,
                                                       Provider<CheckableList> checkableListProvider,
                                                       Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    return new ListAdapterFactory(module, checkableListProvider, itemDecorationProvider);
  }
}
