/*
 * Factory that builds the list view through the module, handing it an adapter from the adapter
 * provider on each get. Wrapped in the component's cache, this yields one view bound to one
 * adapter.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import com.zalnolin.scout.presentation.create_select_home_pages.CreateSelectHomePagesView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewFactory implements Factory<CreateSelectHomePagesView> {
    private final CreateSelectHomePagesModule module;

    private final Provider<ListElementAdapter> adapterProvider;

    public ViewFactory(CreateSelectHomePagesModule module, Provider<ListElementAdapter> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public CreateSelectHomePagesView get() {
        // The adapter provider is the cached one, so views built from it would share a single
        // adapter. A null view throws NullPointerException with this message.
        CreateSelectHomePagesView provided = module.provideView(this.adapterProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<CreateSelectHomePagesView> create(CreateSelectHomePagesModule module,
                                                            Provider<ListElementAdapter> adapterProvider) {
        return new ViewFactory(module, adapterProvider);
    }
}
